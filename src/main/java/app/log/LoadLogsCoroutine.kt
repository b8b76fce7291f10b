package app.log

import api.ktorfit.KtorfitApiService
import kotlinx.coroutines.flow.update

suspend fun PagedViewModel.loadLogs() {
    uiState.update { state -> state.copy(working = true) }
    val filter = uiState.value.filter
    val result = runCatching {
        (repository as KtorfitApiService).requestLogPage(filter.toQueryMap())
    }.mapCatching { response ->
        if (response.code != 0) {
            // A non-zero code shows the server message and yields null, so the list below is
            // cleared.
            uiState.update { state -> state.copy(error = localized(response.message)) }
            null
        } else response
    }.onFailure { error ->
        error.printStackTrace()
        uiState.update { state -> state.copy(error = localized("errors.error.generic")) }
    }
    // A filter changed during the request was not loaded (load() returns while working is set), so it is
    // loaded now in place of this result.
    if (uiState.value.filter != filter) return loadLogs()
    // Any failure or error code leaves items empty and summary null; working is always cleared.
    val response = result.getOrNull()
    uiState.update { state ->
        state.copy(
            items = response?.data?.list ?: emptyList(),
            summary = response?.data,
            working = false
        )
    }
}

/** [loadLogs] as the suspend lambda the view model launches. */
class LoadLogsCoroutine(
    private val viewModel: PagedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadLogs()
}
