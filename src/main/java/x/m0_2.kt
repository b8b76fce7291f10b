package x

import androidx.compose.animation.core.SeekableTransitionState
import app.pager.model.ItemInfo

/** Compose's [SeekableTransitionState] of back-stack entries under the name the NavHost copies take it. */
@Suppress("ClassName")
typealias m0_2 = SeekableTransitionState<ItemInfo>

/** [SeekableTransitionState.seekTo] under its obfuscated name. */
suspend fun m0_2.m(fraction: Float, targetState: ItemInfo?) = seekTo(fraction, targetState!!)
