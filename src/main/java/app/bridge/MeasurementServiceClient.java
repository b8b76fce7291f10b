/*
 * Binder client for the measurement service: the base class gets the interface descriptor and
 * start action from u and v, and o turns a connected IBinder into a MeasurementService.
 */
package app.bridge;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.GmsClientSupervisor;

public final class MeasurementServiceClient extends M6.f_2 {
  @Override
  public final int j() {
    return 12451000;
  }

  @Override
  public final IInterface o(IBinder iBinder) {
    // A null binder yields null rather than a proxy.
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
    // An in-process service object is used directly, while a binder from another process is
    // wrapped in MeasurementServiceProxy.
    return queryLocalInterface instanceof MeasurementService ? (MeasurementService) queryLocalInterface : new MeasurementServiceProxy(iBinder);
  }

  @Override
  public final String u() {
    // Must match the descriptor queried in o for local lookup to succeed.
    return "com.google.android.gms.measurement.internal.IMeasurementService";
  }

  @Override
  public final String v() {
    return "com.google.android.gms.measurement.START";
  }

  /**
   * Passes every argument straight to the base client.
   */
  public MeasurementServiceClient(Context context, Looper looper, GmsClientSupervisor f0, GoogleApiAvailabilityLight f2, int i, BaseGmsClient.BaseConnectionCallbacks c, BaseGmsClient.BaseOnConnectionFailedListener d, String str) {
    super(context, looper, f0, f2, i, c, d, str);
  }
}
