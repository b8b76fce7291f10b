package locals

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

/** The composition's context, the activity of the screen (Compose's LocalContext), under the name the merged content lambdas use. */
object ActivityLocal {
    /**
     * The same instance as LocalContext, so a value provided to either is read through both.
     */
    @JvmField val local: ProvidableCompositionLocal<Context> = LocalContext
}
