/*
 * Singleton ValueSupplier whose getValue touches C4_2.b, then returns the Long held by E4_2.I
 * unchanged.
 */
package app.bridge;

import com.google.android.gms.internal.measurement.C4_2;
import com.google.android.gms.internal.measurement.E4_2;

import java.util.List;

/**
 * Stateless, so one shared INSTANCE is enough.
 */
public final class LongValueFlag implements ValueSupplier {
  public static final LongValueFlag INSTANCE = new LongValueFlag();

  private LongValueFlag() {
  }

  @Override
  public final Object getValue() {
    List list = ListHolder.list;
    C4_2.b.get();
    return (Long) E4_2.I.b();
  }
}
