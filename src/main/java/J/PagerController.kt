package J

import androidx.compose.foundation.pager.PagerState

/** Compose's pager state ([PagerState]) as the setup pager's pages use it. */
typealias PagerController = PagerState
