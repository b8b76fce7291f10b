package x

/** A child transition, which the merged effects register in its parent [I0_2] while they are composed. */
@Suppress("ClassName")
typealias E0_2 = androidx.compose.animation.core.Transition<*>
