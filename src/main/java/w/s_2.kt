package w

import androidx.compose.animation.AnimatedContentTransitionScope

/** The state being entered ([AnimatedContentTransitionScope.targetState]). */
fun AnimatedContentTransitionScope<*>.c(): Any? = targetState
