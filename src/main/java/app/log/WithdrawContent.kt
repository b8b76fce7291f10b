/*
 * Renders the withdraw records as a pull-to-refresh screen driven by a LogViewModel and a shared
 * LogState holder. The refresh indicator follows the state's working flag, and the refresh
 * callback is a TitleHeader built from the view model. Inside, a Scaffold gets a full-size
 * background, rounded at the top, and content built by getDismissRequest from the records, view
 * model and state. The secondary constructor only takes the same three arguments in a different
 * order.
 */
package app.log

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.actions.TitleHeader
import app.builders.getDismissRequest
import app.ui.SurfaceStyles
import app.widgets.Scaffold

class WithdrawContent(
    private val viewModel: LogViewModel,
    private val state: MutableState<LogState>,
    private val items: List<WithdrawRecord>,
) {
    constructor(
        items: List<WithdrawRecord>,
        state: MutableState<LogState>,
        viewModel: LogViewModel,
    ) : this(viewModel, state, items)

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val refreshing = state.value.working
        // Remembered per view model, so recomposition reuses the same refresh callback instead of
        // building a new TitleHeader each time.
        val onRefresh = remember(viewModel) { TitleHeader(11, viewModel) }
        PullToRefreshBox(
            isRefreshing = refreshing,
            onRefresh = onRefresh,
            modifier = Modifier.padding(paddingValues),
            content = { Content(this) },
        )
    }

    @Composable
    private fun Content(scope: BoxScope) {
        // Only the top corners are rounded.
        val listModifier =
            Modifier.fillMaxSize().clip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
        val styledModifier = SurfaceStyles.backgroundModifier(listModifier)
        // Rebuilt only when the records, the state holder or the view model changes.
        val listContent =
            remember(items, state, viewModel) { getDismissRequest(items, viewModel, state, 6) }
        Scaffold(
            modifier = styledModifier,
            content = listContent,
        )
    }
}
