package floatingwindow

import androidx.compose.runtime.Recomposer

/**
 * Suspends until [Recomposer.H] returns.
 */
internal suspend fun drain(recomposer: Recomposer) { recomposer.H() }
