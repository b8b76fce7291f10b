/*
 * Singleton supplier that returns a Long flag value read from E4_2.t0, after calling C4_2.b.get()
 * and reading FlagDefinitions.all.
 */
package app.bridge;

import com.google.android.gms.internal.measurement.C4_2;
import com.google.android.gms.internal.measurement.E4_2;

import java.util.List;

public final class LongFlag2 implements ValueSupplier {
    public static final LongFlag2 instance = new LongFlag2();
    private LongFlag2() {}

    @Override
    public final Object getValue() {
        List definitions = FlagDefinitions.all;
        C4_2.b.get();
        Long l = (Long) E4_2.t0.b();
        // A null value fails here with NullPointerException instead of being returned.
        l.getClass();
        return l;
    }
}
