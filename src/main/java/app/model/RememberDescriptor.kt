package app.model

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

/** A remembered pager state on its first page with [pageCount] pages (Compose's rememberPagerState). */
@Composable
fun rememberDescriptor(pageCount: () -> Int): Descriptor = rememberPagerState(pageCount = pageCount)
