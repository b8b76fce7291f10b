package app.loading

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.PrefetchRequest
import androidx.compose.foundation.lazy.layout.PrefetchScheduler

/**
 * Compose foundation's prefetch scheduler for Robolectric (an anonymous object in the library, so no class to point
 * at): under Robolectric nothing is prefetched.
 */
@OptIn(ExperimentalFoundationApi::class)
class RobolectricPrefetchScheduler : PrefetchScheduler {
    /**
     * Empty: every request is dropped and never run, so no item is composed ahead of time.
     */
    override fun schedulePrefetch(prefetchRequest: PrefetchRequest) {}
}
