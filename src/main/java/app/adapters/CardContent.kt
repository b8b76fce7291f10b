package app.adapters

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.runComposable
import details.DetailModel

/** The elevated detail card's content (ScreenContentLambda kind 5; kind 8): the model's title over its text. */
class CardContent(private val kind: Int, private val model: DetailModel) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The column scope is not passed on; the content runs through runComposable with changed 0.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        composer.runComposable(content)
    }

    /**
     * A null title or text drops that Text; the body has no top padding, so it sits right under
     * the title's 12 dp.
     */
    private val content: @Composable () -> Unit = {
        model.title?.let { Text(it, Modifier.padding(12.dp), style = MaterialTheme.typography.titleMedium) }
        model.text?.let { Text(it, Modifier.padding(horizontal = 12.dp).padding(bottom = 12.dp)) }
    }
}
