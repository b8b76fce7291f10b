package x

/** Compose's [androidx.compose.animation.core.Transition] under the name the NavHost copies take it. */
@Suppress("ClassName")
typealias I0_2 = androidx.compose.animation.core.Transition<*>

/** The transition's child transitions, which the merged effects register while a child is composed ([ChildTransitions]). */
val I0_2.i: ChildTransitions get() = ChildTransitions(this)
