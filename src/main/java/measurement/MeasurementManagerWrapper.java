/*
 * Concrete MeasurementManagerBase that just hands the given MeasurementManager to its superclass.
 */
package measurement;

import android.adservices.measurement.MeasurementManager;

public final class MeasurementManagerWrapper extends MeasurementManagerBase {
    public MeasurementManagerWrapper(MeasurementManager manager) {
        super(manager);
    }
}
