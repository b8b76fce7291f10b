package J

import androidx.compose.foundation.pager.PagerState

/** Compose's pager state ([PagerState]; R8's name of its default implementation) under its obfuscated name. */
typealias c_2 = PagerState

/** A pager state on [currentPage], offset by [currentPageOffsetFraction], with [pageCount] pages ([PagerState]). */
fun c_2(currentPage: Int, currentPageOffsetFraction: Float, pageCount: () -> Int): PagerState =
    PagerState(currentPage, currentPageOffsetFraction, pageCount)
