package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import android.support.v4.media.session.a_2
import app.compose.runComposable

/** The parts of the log lists that the merged content lambdas (app.dispatch.LogEntriesContent) draw. */
object LogsScreen {
    /** A list's empty state: the app's "no data" text, centred and dimmed, in the form the merged lambdas call. */
    @JvmStatic
    fun EmptyState(composer: Composer, changed: Int) {
        composer.runComposable {
            // Full width with 32dp padding centres the text across the whole list instead of at
            // its start.
            Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                // The text is given by key; alpha 0.5 draws it at half opacity.
                a_2.j("prompts.no_data", Modifier.alpha(0.5f))
            }
        }
    }
}
