package app.loading

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.PrefetchRequest
import androidx.compose.foundation.lazy.layout.PrefetchScheduler

/**
 * Compose foundation's prefetch scheduler for Robolectric (an anonymous object in the library, so no class to point
 * at): under Robolectric nothing is prefetched.
 */
@Suppress("ClassName")
@OptIn(ExperimentalFoundationApi::class)
class w0_2 : PrefetchScheduler {
    override fun schedulePrefetch(prefetchRequest: PrefetchRequest) {}
}
