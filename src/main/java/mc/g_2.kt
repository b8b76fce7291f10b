package mc

import org.jetbrains.compose.resources.DrawableResource

/** A Compose resources drawable (org.jetbrains.compose.resources.DrawableResource). */
@Suppress("ClassName")
typealias g_2 = DrawableResource
