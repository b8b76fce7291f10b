/*
 * Singleton ValueSupplier whose getValue touches C4_2.b, then returns the Boolean held by E4_2.c.
 */
package app.bridge;

import com.google.android.gms.internal.measurement.C4_2;
import com.google.android.gms.internal.measurement.E4_2;

import java.util.List;

/**
 * Stateless, so the shared INSTANCE serves every caller.
 */
public final class BooleanFlag implements ValueSupplier {
  public static final BooleanFlag INSTANCE = new BooleanFlag();

  private BooleanFlag() {
  }

  @Override
  public final Object getValue() {
    List list = ListHolder.list;
    C4_2.b.get();
    return (Boolean) E4_2.c.b();
  }
}
