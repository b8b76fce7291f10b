/*
 * Creates a RobolectricPrefetchScheduler once, only when the lowercased build fingerprint equals
 * "robolectric"; otherwise the field stays null.
 */
package app.loading

import android.os.Build
import java.util.Locale

object RobolectricDetector {
    @JvmField
    val robolectricFallback: RobolectricPrefetchScheduler? = run {
        val fingerprint = Build.FINGERPRINT.lowercase(Locale.ROOT)
        if (fingerprint == "robolectric") {
            RobolectricPrefetchScheduler()
        } else {
            null
        }
    }
}
