package W

import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Stands for Compose foundation's merged input-method handle of a text field's view (the startup collector's kind
 * 11 starts stylus handwriting through it). No code in the tree builds that collector. [b] is the view.
 */
@Suppress("ClassName")
class v_2(@JvmField val b: Any?, private val context: Context) {
    /** The input method manager. */
    fun q(): InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
