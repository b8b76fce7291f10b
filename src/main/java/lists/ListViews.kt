package lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable
import callbacks.Action

/** Lists, in the form the merged restart lambdas call with the composer passed in. */
object ListViews {
    /** The [items] one a line; a click on any runs [onClick]. */
    fun actionList(items: List<*>, onClick: Action, composer: Composer, changed: Int) = composer.runComposable {
        Column(Modifier.clickable(onClick = onClick)) { for (item in items) Text(item.toString()) }
    }
}
