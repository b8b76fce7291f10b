@file:OptIn(InternalResourceApi::class)

package app.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/** The app's Compose resources (what the Compose resources plugin would generate for app.resources). */
object Res {
    /** The drawables, each under src/main/assets/composeResources/app.resources/drawable/. */
    object drawable
}

/** The in-app web page's top-bar icon: back. */
val Res.drawable.topBarIcon: DrawableResource get() = topBarIconResource

/**
 * Built on the first read and then shared. The id must be unique, and the path must match the file
 * under assets. An empty qualifier set serves every configuration, and offset and size -1 read the
 * whole file.
 */
private val topBarIconResource: DrawableResource by lazy {
    DrawableResource(
        "drawable:topBarIcon",
        setOf(ResourceItem(setOf(), "composeResources/app.resources/drawable/topBarIcon.xml", -1, -1)),
    )
}

/** The settings rows' arrow: forward. */
val Res.drawable.arrow_forward: DrawableResource get() = arrowForwardResource

/**
 * Same pattern as topBarIcon: one file for every configuration, read whole.
 */
private val arrowForwardResource: DrawableResource by lazy {
    DrawableResource(
        "drawable:arrow_forward",
        setOf(ResourceItem(setOf(), "composeResources/app.resources/drawable/arrow_forward.xml", -1, -1)),
    )
}

/** The group detail's admin mark. */
val Res.drawable.adminIcon: DrawableResource get() = adminIconResource

/**
 * Same pattern as topBarIcon; the id and path must name adminIcon.
 */
private val adminIconResource: DrawableResource by lazy {
    DrawableResource(
        "drawable:adminIcon",
        setOf(ResourceItem(setOf(), "composeResources/app.resources/drawable/adminIcon.xml", -1, -1)),
    )
}

/** The group detail's mark of a member who joined. */
val Res.drawable.joinedIcon: DrawableResource get() = joinedIconResource

/**
 * Same pattern as topBarIcon; the id and path must name joinedIcon.
 */
private val joinedIconResource: DrawableResource by lazy {
    DrawableResource(
        "drawable:joinedIcon",
        setOf(ResourceItem(setOf(), "composeResources/app.resources/drawable/joinedIcon.xml", -1, -1)),
    )
}

/** The group detail's action beside an admin who has not joined. */
val Res.drawable.actionIcon: DrawableResource get() = actionIconResource

/**
 * Same pattern as topBarIcon; the id and path must name actionIcon.
 */
private val actionIconResource: DrawableResource by lazy {
    DrawableResource(
        "drawable:actionIcon",
        setOf(ResourceItem(setOf(), "composeResources/app.resources/drawable/actionIcon.xml", -1, -1)),
    )
}
