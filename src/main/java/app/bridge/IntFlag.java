/*
 * Singleton ValueSupplier whose getValue touches C4_2.b, then returns the Long in E4_2.v narrowed
 * to an Integer.
 */
package app.bridge;

import com.google.android.gms.internal.measurement.C4_2;
import com.google.android.gms.internal.measurement.E4_2;

import java.util.List;

public final class IntFlag implements ValueSupplier {
  public static final IntFlag INSTANCE = new IntFlag();

  private IntFlag() {
  }

  @Override
  public final Object getValue() {
    List list = ListHolder.list;
    C4_2.b.get();
    // The (int) cast keeps only the low 32 bits, so values outside the int range wrap.
    return Integer.valueOf((int) ((Long) E4_2.v.b()).longValue());
  }
}
