/*
 * Singleton supplier that returns a Boolean flag value read from D5_2.a. It reads
 * FlagDefinitions.all and B5_2.b.a.a first and discards both results.
 */
package app.bridge;

import com.google.android.gms.internal.measurement.B5_2;
import com.google.android.gms.internal.measurement.C5_2;
import com.google.android.gms.internal.measurement.D5_2;

import java.util.List;

public final class BooleanFlag2 implements ValueSupplier {
    public static final BooleanFlag2 instance = new BooleanFlag2();
    private BooleanFlag2() {}

    @Override
    public final Object getValue() {
        List definitions = FlagDefinitions.all;
        C5_2 properties = (C5_2) B5_2.b.a.a;
        Boolean b = (Boolean) D5_2.a.b();
        // Throws NullPointerException if the read value is null, so a caller never receives null.
        b.getClass();
        return b;
    }
}
