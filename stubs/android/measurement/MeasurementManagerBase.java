/*
 * STAND-IN for the implementation of androidx.privacysandbox.ads' MeasurementManager over the platform's
 * android.adservices MeasurementManager (private to ads-adservices, so nothing to point at): only what its
 * subclass measurement/MeasurementManagerWrapper.java uses, the platform manager it wraps.
 */
package measurement;

import android.adservices.measurement.MeasurementManager;

public class MeasurementManagerBase {
    protected final MeasurementManager manager;

    public MeasurementManagerBase(MeasurementManager manager) {
        this.manager = manager;
    }
}
