package app.model

import androidx.compose.foundation.pager.PagerState

/** The state of a pager: its pages and the one shown (Compose's [PagerState]). */
typealias Descriptor = PagerState
