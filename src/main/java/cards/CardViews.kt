package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.runComposable
import callbacks.Action
import models.CardModel

/** Clickable cards, in the form the merged restart lambdas call with the composer passed in. */
object CardViews {
    @Composable
    private fun ClickCard(content: Any, onClick: Action) {
        // The text is whatever toString of the model or item gives.
        Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) { Text(content.toString(), Modifier.padding(12.dp)) }
    }

    /**
     * The model itself is shown as text; onClick runs on a tap anywhere on the full-width card.
     */
    fun cardForModel(model: CardModel, onClick: Action, composer: Composer, changed: Int) =
        composer.runComposable { ClickCard(model, onClick) }

    /**
     * Same card as for a model.
     */
    fun cardForItem(item: CardItem, onClick: Action, composer: Composer, changed: Int) =
        composer.runComposable { ClickCard(item, onClick) }
}
