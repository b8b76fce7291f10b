package locals

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

/** Compose UI's Android composition locals under their obfuscated names ([b_4]: LocalContext). */
@Suppress("ClassName")
object AndroidCompositionLocals_androidKt {
    /**
     * The same instance as ActivityLocal.local; both alias LocalContext, so they always read one
     * value.
     */
    @JvmField val b_4: ProvidableCompositionLocal<Context> = LocalContext
}
