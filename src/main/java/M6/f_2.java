package M6;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.GmsClientSupervisor;

/**
 * Play services' BaseGmsClient under its obfuscated name: a client of a Play services service, whose subclass
 * (app/bridge/MeasurementServiceClient.java) names the service under the obfuscated method names.
 */
public abstract class f_2 extends BaseGmsClient<IInterface> {
    /**
     * All arguments go to BaseGmsClient unchanged; a subclass supplies only the four abstract
     * hooks below.
     */
    protected f_2(Context context, Looper looper, GmsClientSupervisor supervisor, GoogleApiAvailabilityLight availability,
            int serviceId, BaseConnectionCallbacks connectionCallbacks, BaseOnConnectionFailedListener failedListener,
            String clientName) {
        super(context, looper, supervisor, availability, serviceId, connectionCallbacks, failedListener, clientName);
    }

    /** The lowest Play services version the service needs. */
    public abstract int j();

    /** The service's interface over [binder]. */
    public abstract IInterface o(IBinder binder);

    /** The service's interface descriptor. */
    public abstract String u();

    /** The action that starts the service. */
    public abstract String v();

    @Override
    public int getMinApkVersion() {
        // BaseGmsClient checks this against the installed Play services version.
        return j();
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return o(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        // The descriptor and the start action below both come from the subclass and must name the
        // same service.
        return u();
    }

    @Override
    protected String getStartServiceAction() {
        return v();
    }
}
