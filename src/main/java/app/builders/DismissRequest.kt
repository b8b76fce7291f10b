package app.builders

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.b0_2
import app.log.InitialStateCollector
import app.log.ListItemContent
import app.log.LogState
import app.log.PagedViewModel
import app.log.WithdrawListItems
import app.log.WithdrawRecord
import app.log.ui.showHeader
import app.ui.progress.LoadingIndicator
import coroutine.CoroutineBuilders
import scheduling.CoroutineContextHolder

/**
 * A list's content in the merged-builder form: [kind] says which list the call site built. Kind 6 (the withdraw
 * log, the only kind built): each day of [items] under its header, its records as expandable cards, then, until the
 * last page has come, a spinner that asks for the next page once it is shown (once a page has come, an empty one
 * too), and the "no data" row ([WithdrawListItems] kind 0) when the filter's result is empty.
 */
fun getDismissRequest(
    items: List<WithdrawRecord>,
    viewModel: PagedViewModel,
    state: MutableState<LogState>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
): LazyListScope.() -> Unit = {
    items.forEach { group ->
        item(key = group.key) { showHeader(group.key) }
        // Each record's card is the lazy list's row lambda, ListItemContent kind 0 (showOrderStatus).
        val rows = ListItemContent(0, group.value)
        // Lazy list keys must be unique across the list; joining day and id keeps an id that
        // recurs on another day unique.
        items(group.value.size, key = { group.key + "/" + group.value[it].id }) { rows(this, it, currentComposer, 0) }
    }
    val current = state.value
    if (!current.reachedBottom && !current.working && current.summary != null) {
        // Shown only while more pages may come, no load runs and a summary has arrived.
        item(key = "next") {
            // Reruns when the item count changes while the row stays composed.
            LaunchedEffect(current.items.size) {
                // Launched outside the effect's scope, so leaving the composition does not cancel
                // the load.
                CoroutineBuilders.launch(b0_2.a(viewModel), CoroutineContextHolder.INSTANCE, null, InitialStateCollector(viewModel, null), 2)
            }
            // 16 dp on each side of the 24 dp spinner makes the row 56 dp high.
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                LoadingIndicator(Modifier.size(24.dp), MaterialTheme.colorScheme.primary, null)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    item(key = "empty") { WithdrawListItems(0, state as MutableState<Any>)(this) }
}
