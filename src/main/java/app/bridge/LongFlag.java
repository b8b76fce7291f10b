/*
 * Singleton ValueSupplier whose getValue touches C4_2.b, then returns the Long held by E4_2.Q.
 */
package app.bridge;

import com.google.android.gms.internal.measurement.C4_2;
import com.google.android.gms.internal.measurement.E4_2;

import java.util.List;

public final class LongFlag implements ValueSupplier {
  public static final LongFlag INSTANCE = new LongFlag();

  private LongFlag() {
  }

  @Override
  public final Object getValue() {
    List list = ListHolder.list;
    C4_2.b.get();
    // Returned as a Long unchanged, unlike IntFlag, which narrows.
    return (Long) E4_2.Q.b();
  }
}
