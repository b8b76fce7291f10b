package app.carousel

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

// Every 3 seconds moves to the next page; once the last page is reached, calls onClear instead.
suspend fun AutoAdvanceLoop(
    items: List<Any?>?,
    onClear: () -> Unit,
    pageState: MutableState<Int>,
) {
    // The first page stays up for a full interval before any advance.
    delay(3.seconds)
    while (true) {
        if (items != null && items.isNotEmpty()) {
            val last = items.size - 1
            if (pageState.value < last) {
                pageState.value = pageState.value + 1
            } else {
                // Fires every interval while on the last page, since the page is never reset here.
                onClear()
            }
        }
        delay(3.seconds)
    }
}
