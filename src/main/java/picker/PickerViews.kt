package picker

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable
import callbacks.Action

/** A picker for [PickerConfig], in the forms the merged restart lambdas call with the composer passed in. */
object PickerViews {
    /** The picker; a click hands its config to [onChange]. */
    fun pickerWithCallback(config: PickerConfig, onChange: kotlin.jvm.functions.Function1<*, *>, composer: Composer, changed: Int) =
        composer.runComposable {
            // Unchecked cast: an [onChange] whose parameter is not a PickerConfig fails with
            // ClassCastException on click, not when composed. Its result is dropped.
            @Suppress("UNCHECKED_CAST")
            Text(config.toString(), Modifier.clickable { (onChange as (Any?) -> Unit)(config) })
        }

    /** The picker; a click runs [onClick]. */
    fun pickerWithAction(config: PickerConfig, onClick: Action, composer: Composer, changed: Int) =
        composer.runComposable { Text(config.toString(), Modifier.clickable(onClick = onClick)) }
}
