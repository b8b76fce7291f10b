package optionviews

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable
import options.OptionGroup

/** An option group's picker, in the form the merged restart lambdas call with the composer passed in. */
object OptionViews {
    /** The group; a click hands it to [onPick]. */
    fun groupPicker(group: OptionGroup, onPick: kotlin.jvm.functions.Function1<*, *>, composer: Composer, changed: Int) = composer.runComposable {
        // Unchecked cast: an [onPick] whose parameter is not an OptionGroup fails with
        // ClassCastException on click, not when composed.
        @Suppress("UNCHECKED_CAST")
        Text(group.toString(), Modifier.clickable { (onPick as (Any?) -> Unit)(group) })
    }
}
