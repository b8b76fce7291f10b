package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable

/** Compose's AndroidView under its obfuscated name, with the composer passed in. */
@Suppress("ClassName")
object a_2 {
    /** The view [factory] makes, in [modifier] (null: none), updated by [update] (null: not). */
    @JvmStatic
    fun a(factory: (Any?) -> Any?, modifier: Modifier?, update: ((Any?) -> Any?)?, composer: Composer, changed: Int) =
        composer.runComposable { AndroidView({ context: Context -> factory(context) as View }, modifier ?: Modifier, { view -> update?.invoke(view) }) }
}
