package app.loading

import android.os.Build
import java.util.Locale

object RobolectricDetector {
    @JvmField
    val robolectricFallback: w0_2? = run {
        // Evaluated once when the object is first used.
        val fp = Build.FINGERPRINT.lowercase(Locale.ROOT)
        // Only an exact lowercase match counts; other fingerprints leave the fallback null.
        if (fp == "robolectric") {
            w0_2()
        } else {
            null
        }
    }
}
