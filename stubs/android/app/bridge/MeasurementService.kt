/*
 * STAND-IN for Google Play services' measurement service interface (IMeasurementService, internal to
 * play-services-measurement) and its binder proxy, as app/bridge/MeasurementServiceClient.java uses them.
 */
package app.bridge

import android.os.IBinder
import android.os.IInterface

/** The measurement service. */
interface MeasurementService : IInterface

/** The measurement service in another process, reached over [remote]. */
class MeasurementServiceProxy(private val remote: IBinder) : MeasurementService {
    override fun asBinder(): IBinder = remote
}
