/*
 * Draws the content of a mission tips dialog: a titled column of three tip steps, with an example
 * heart button, an animated image and a coin image, followed by a full-width confirm bar that
 * calls onConfirm. Callers build the class with a kind and call the instance inside composition
 * through invoke, and only kind 0 produces any content.
 */
package app.runtime

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import components.ActionButton
import components.dialogBackground
import images.AnimatedImage
import images.AssetImage
import lambdas.IndexedAction
import tips.TipText

class MissionComposeLambda(
    private val kind: Int,
    private val onConfirm: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Any kind other than 0 matches no branch, so nothing is emitted.
        when (kind) {
            // Mission tips dialog content
            0 -> Column(
                modifier = Modifier.fillMaxWidth().clip(MaterialTheme.shapes.large).dialogBackground(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Padding sits on this inner column only, so the confirm bar below spans the outer
                // column's full width while the tips keep a 16dp inset.
                Column(modifier = Modifier.padding(16.dp)) {
                    android.support.v4.media.session.a_2.j(
                        "mission.tip_title",
                        Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleLarge
                    )
                    Spacer(Modifier.height(16.dp))
                    TipText("mission.tip_step_1")
                    Spacer(Modifier.height(8.dp))
                    // remember keeps one IndexedAction instance across recompositions, so the
                    // button's click handler is not rebuilt on each pass.
                    ActionButton(
                        "mission.heart",
                        icon = { Icon(Icons.Filled.Favorite, contentDescription = null) },
                        onClick = remember { IndexedAction(8) }
                    )
                    Spacer(Modifier.height(16.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // weight(1f) gives the text whatever width is left after the 16dp spacer
                        // and the image, so long tip text wraps instead of pushing the 72dp-tall
                        // image out of the row.
                        TipText("mission.tip_step_2", Modifier.weight(1f))
                        Spacer(Modifier.width(16.dp))
                        AnimatedImage(
                            "mission_tips.gif",
                            Modifier.clip(MaterialTheme.shapes.medium).height(72.dp)
                        )
                    }
                    Spacer(Modifier.height(16.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        AssetImage("coin", Modifier.size(64.dp))
                        Spacer(Modifier.width(8.dp))
                        // The weighted spacer takes all free width, which pushes the third tip
                        // text to the far end of the row, opposite the 64dp coin.
                        Spacer(Modifier.weight(1f))
                        TipText("mission.tip_step_3")
                    }
                }
                // The outer column's clip rounds this bar's bottom corners even though its own
                // background is rectangular, and clickable comes before padding so the whole
                // padded area reacts to taps.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.primary, RectangleShape)
                        .clickable(onClick = onConfirm)
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    android.support.v4.media.session.a_2.j("prompts.ok", fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
