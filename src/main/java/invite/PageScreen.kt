package invite

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.log.WithdrawListItems
import app.ui.localize
import app.navigation.LocalNavController
import org.koin.androidx.compose.koinViewModel

/**
 * Invite screen: a refreshable invite list with a back button at the start of its top bar.
 */
object PageScreen {

    @Composable
    fun Content(
        viewModel: InviteViewModel = koinViewModel()
    ) {
        val navController = LocalNavController.current
        // The list below reads uiState.value, so a new list, refresh flag or paging flag updates
        // this screen.
        val uiState = viewModel.stateFlow.collectAsState()

        RefreshableListScreen(
            title = localize("invite.title"),
            isRefreshing = uiState.value.refreshing,
            onRefresh = { viewModel.refresh() },
            // The back button sits in the bar's navigation slot, so the title starts after it.
            navigationIcon = {
                Box(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(32.dp)
                        .clip(CircleShape)
                        .clickable { navController.popBackStack() },
                    contentAlignment = Alignment.Center
                ) {
                    // No content description, so screen readers get no label for this back button.
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            },
            content = {
                item { LazyItemContent(viewModel, uiState, 0).invoke(this) }
                val list = uiState.value.list.orEmpty()
                items(list.size) { index -> ListRowContent(list, uiState, 0).invoke(this, index) }
                // The "no data" row reads the same state (collectAsState's state is a mutable one).
                @Suppress("UNCHECKED_CAST")
                item { WithdrawListItems(1, uiState as MutableState<Any>)(this) }
                item { LazyItemContent(viewModel, uiState, 1).invoke(this) }
            }
        )
    }
}
