package floatingwindow

import g0.Y0_2

/**
 * Suspends until [Y0_2.H] returns.
 */
internal suspend fun drain(flow: Y0_2) { flow.H() }
