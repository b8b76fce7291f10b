package app.loading

import app.hall.me.RequestTracker
import kotlinx.coroutines.flow.StateFlow

/** What the screens ask about loads in progress, under the name they use: the tree's [RequestTracker]. */
typealias LoadingTracker = RequestTracker

/** The ids of the requests in flight ([RequestTracker.requestedIds]); a screen keyed by one shows it refreshing. */
val LoadingTracker.activeKeys: StateFlow<List<String>> get() = requestedIds
