package android.support.v4.media.session

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.compose.runComposable
import core.ItemDetails
import entities.Entry

/** Layout and text helpers the merged lambdas call with the composer passed in. */
object UiHelpers {
    /** Updater.set on the current node ([a_2.P]). */
    fun setNodeValue(composer: Composer, value: Any?, block: Function2<*, *, *>) = a_2.P(composer, value, block)

    /** A text in the app's language in the compiled form ([a_2.j]). */
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, textAlign: TextAlign?,
        style: TextStyle?, softWrap: Boolean, prefix: String?, composer: Composer, changed: Int, defaults: Int,
    ) = a_2.j(text, modifier, color, fontSize, fontWeight, textAlign, style, softWrap, prefix, composer, changed, defaults)

    /** A text range packed as start in the high and end in the low 32 bits. */
    fun packRange(start: Int, end: Int): Long = a_2.i(start, end)

    /** The [items] one a line, those in [selected] in the primary colour. */
    fun itemList(items: List<*>, selected: Collection<*>, composer: Composer, changed: Int) = composer.runComposable {
        Column {
            for (item in items) {
                // Items are matched with equals; unselected items keep the colour the style or
                // surroundings give.
                androidx.compose.material3.Text(
                    item.toString(),
                    color = if (item in selected) MaterialTheme.colorScheme.primary else Color.Unspecified,
                )
            }
        }
    }

    /** [number] as a label. */
    fun numberLabel(number: Number, modifier: Modifier, composer: Composer, changed: Int) = composer.runComposable {
        // toString keeps the number's own form: 3.0 for a Double, 3 for an Int.
        androidx.compose.material3.Text(number.toString(), modifier)
    }

    /** An entry with its details. */
    fun entryDetails(entry: Entry, details: ItemDetails, composer: Composer, changed: Int) = composer.runComposable {
        // Both lines show toString output, so their text depends on the Entry and ItemDetails
        // classes.
        Column {
            androidx.compose.material3.Text(entry.toString(), style = MaterialTheme.typography.titleSmall)
            androidx.compose.material3.Text(details.toString(), style = MaterialTheme.typography.bodySmall)
        }
    }
}
