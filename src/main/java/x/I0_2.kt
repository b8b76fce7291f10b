package x

/** Compose's [androidx.compose.animation.core.Transition] under the name the NavHost copies take it. */
@Suppress("ClassName")
typealias I0_2 = androidx.compose.animation.core.Transition<*>
