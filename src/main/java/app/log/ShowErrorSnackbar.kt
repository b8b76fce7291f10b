package app.log

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.update

// Shows the pending message once, then clears it from the state.
internal suspend fun showErrorSnackbar(
    state: MutableState<LogState>,
    snackbarHostState: SnackbarHostState,
    viewModel: LogViewModel,
) {
    // Nothing to show when there is no error.
    val message = state.value.error ?: return
    // Dismisses any visible snackbar first so the new message is not queued behind it.
    snackbarHostState.currentSnackbarData?.dismiss()
    // Suspends until the snackbar is dismissed or times out; if the coroutine is cancelled here,
    // the error is not cleared.
    snackbarHostState.showSnackbar(message)
    // Cleared after the snackbar ends so the same error is not shown again.
    viewModel.uiState.update {
        it.copy(error = null)
    }
}
