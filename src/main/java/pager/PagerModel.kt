package pager

import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.Density

/** A pager's state (Compose's [PagerState]) under the name the merged content lambdas use. */
typealias PagerModel = PagerState

/** PagerState.layoutInfo. */
fun PagerState.layoutInfo(): PagerLayoutInfo = layoutInfo

/** A page's width with the spacing after it, in pixels. */
fun PagerState.pageSpan(): Float = (layoutInfo.pageSize + layoutInfo.pageSpacing).toFloat()

/** Dp to pixels in [density]. */
fun Density.toPx(dp: Float): Float = dp * density
