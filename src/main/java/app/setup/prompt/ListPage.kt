package app.setup.prompt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.runComposable
import app.ui.GradientLabelButton
import app.ui.LocalizedText
import kotlinx.coroutines.launch

/**
 * The onboarding page of the setup pager: how the app works, in three steps, and a button that runs [onNext]
 * (moving on to the notification prompt).
 */
@Composable
fun ListPage(modifier: Modifier = Modifier, onNext: suspend () -> Unit) {
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        LocalizedText(
            "mission.tip_title",
            style = MaterialTheme.typography.headlineMedium,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(Modifier.height(24.dp))
        for (step in 1..3) {
            Row(Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(
                    Modifier.size(32.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primary),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(step.toString(), color = MaterialTheme.colorScheme.onPrimary)
                }
                Spacer(Modifier.width(16.dp))
                LocalizedText("mission.tip_step_$step", style = MaterialTheme.typography.bodyLarge)
            }
        }
        Spacer(Modifier.height(40.dp))
        GradientLabelButton("prompts.ok", onClick = { scope.launch { onNext() } })
    }
}

/**
 * [ListPage] in the form the merged pager lambda calls, with the composer passed in: [loader] is the "next" action
 * as a merged suspend lambda (a `suspend () -> Unit`).
 */
@JvmName("ListPageWithComposer")
fun ListPage(modifier: Modifier?, loader: (Any?) -> Any?, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    val onNext = loader as suspend () -> Unit
    composer.runComposable { ListPage(modifier ?: Modifier, onNext) }
}
