/*
 * Renders one of two non-row items of the invite list, picked by variant: 0 shows the stats panel
 * built from the state's summary, and any other value is the paging footer. The footer appears
 * only while workingPage is false. Its LaunchedEffect runs once each time that branch enters
 * composition, so each time workingPage goes back to false, another loadNextPage call is started.
 */
package invite

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.progress.LoadingIndicator

class LazyItemContent(
    private val viewModel: InviteViewModel,
    private val state: State<InviteState>,
    private val variant: Int
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        if (variant == 0) {
            ShowStatsPanel(state.value.summary, viewModel)
        } else if (!state.value.workingPage) {
            // Reaching this item asks the view model for the next page
            LaunchedEffect(Unit) { viewModel.loadNextPage() }
            // With nothing inside, the box still spans the full width and keeps its 8dp padding,
            // so the footer's space does not jump when the indicator comes and goes.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                contentAlignment = Alignment.Center
            ) {
                if (state.value.working) {
                    LoadingIndicator(Modifier.size(36.dp), MaterialTheme.colorScheme.onBackground, null)
                }
            }
        }
    }
}
