package H

/** Compose's LazyListState under the name the merged list saver (app.dispatch.LogEntriesContent kind 6) takes it. */
@Suppress("ClassName")
typealias v_2 = androidx.compose.foundation.lazy.LazyListState
