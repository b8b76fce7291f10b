package x

import androidx.compose.animation.core.SeekableTransitionState
import androidx.navigation.NavBackStackEntry

/** Compose's [SeekableTransitionState] of back-stack entries under the name the NavHost copies take it. */
@Suppress("ClassName")
typealias m0_2 = SeekableTransitionState<NavBackStackEntry>

/** [SeekableTransitionState.seekTo] under its obfuscated name. */
suspend fun m0_2.m(fraction: Float, targetState: NavBackStackEntry?) = seekTo(fraction, targetState!!)
