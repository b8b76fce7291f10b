package N

import androidx.compose.runtime.IntState

/**
 * Stands for Compose foundation's LinkStateInteractionSourceObserver (internal to the library), as the merged
 * link-style lambda reads it: [b] the link's interaction flags (1 focused, 2 hovered, 4 pressed).
 */
@Suppress("ClassName")
class k0_2(@JvmField val b: IntState)
