/*
 * Builds the withdraw screen as a column: a full-width header below the status bar, then the
 * LogFilters for the same view model. The header holds a circular, clickable icon at its top
 * start. A click runs a NavigationAction built from the current nav controller. Next to it, a_2.j
 * receives the "withdraws.title" key in bold, centered across the header. WithdrawScreen only
 * forwards to the private content function.
 */
package app.log

import android.support.v4.media.session.a_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.actions.NavigationAction
import app.log.ui.LogFilters
import app.navigation.LocalNavController
import app.resources.Res
import app.resources.ic_withdraws
import org.jetbrains.compose.resources.painterResource

@Composable
fun WithdrawScreen(viewModel: LogViewModel) {
    WithdrawScreenContent(viewModel)
}

@Composable
private fun WithdrawScreenContent(viewModel: LogViewModel) {
    Column {
        // Read inside the column, so the remembered click action below is keyed on this controller
        // and is rebuilt if the provided controller changes.
        val navController = LocalNavController.current
        Box(Modifier.fillMaxWidth().statusBarsPadding()) {
            // Round tappable icon at the start of the header.
            Box(
                modifier =
                    Modifier
                        .padding(8.dp)
                        .clip(CircleShape)
                        .clickable(onClick = remember(navController) { NavigationAction(navController, 7) }),
                contentAlignment = Alignment.Center,
            ) {
                // With a null content description, accessibility services get no label for this
                // clickable icon.
                Icon(
                    painter = painterResource(Res.drawable.ic_withdraws),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                )
            }
            a_2.j(
                text = "withdraws.title",
                modifier = Modifier.align(Alignment.Center),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.g,
            )
        }
        LogFilters(viewModel = viewModel)
    }
}
