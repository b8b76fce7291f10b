package app.log

import api.ktorfit.KtorfitApiService
import kotlinx.coroutines.flow.update

suspend fun PagedViewModel.loadNextPage(
    pageSize: Int,
) {
    uiState.update { state -> state.copy(workingPage = true) }
    val currentItemCount = uiState.value.items.size
    // The next page comes from the item count, so 40 items with size 20 requests page 3; fewer
    // than one full page counts as the bottom.
    val currentPage = currentItemCount.floorDiv(pageSize)
    if (currentPage == 0) {
        uiState.update { state -> state.copy(reachedBottom = true, workingPage = false) }
        return
    }
    runCatching {
        (repository as KtorfitApiService).requestLogPage(
            uiState.value.filter
                .copy(page = currentPage + 1)
                .toQueryMap()
        )
    }.mapCatching { response ->
        val data = response.data
        // An error code or missing data leaves items unchanged.
        if (response.code != 0 || data == null) {
            return@mapCatching
        }
        val items = data.list
        if (items.isEmpty()) {
            uiState.update { state -> state.copy(reachedBottom = true) }
            return@mapCatching
        }
        // Pages are appended; duplicate ids are removed only when grouping for display. A page shorter than
        // pageSize is the last one, so the same page is not asked for again.
        val newItems = uiState.value.items + items
        uiState.update { state -> state.copy(items = newItems, reachedBottom = items.size < pageSize) }
    }.onFailure { error ->
        error.printStackTrace()
        uiState.update { state -> state.copy(error = localized("errors.error.generic")) }
    }
    uiState.update { state -> state.copy(workingPage = false) }
}

/** [loadNextPage] as the suspend lambda the view model launches. */
class LoadNextPageCoroutine(
    private val viewModel: PagedViewModel,
    private val pageSize: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadNextPage(pageSize)
}
