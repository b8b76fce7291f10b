package w

import androidx.compose.animation.AnimatedContentTransitionScope

/** Compose's [AnimatedContentTransitionScope] under its obfuscated name. */
typealias n_2 = AnimatedContentTransitionScope<*>
