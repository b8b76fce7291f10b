package w

import androidx.compose.animation.AnimatedContentTransitionScope

/** Compose's [AnimatedContentTransitionScope] (R8's name of its implementation) under its obfuscated name. */
typealias s_2 = AnimatedContentTransitionScope<*>

/** The state being entered ([AnimatedContentTransitionScope.targetState]). */
fun AnimatedContentTransitionScope<*>.c(): Any? = targetState
