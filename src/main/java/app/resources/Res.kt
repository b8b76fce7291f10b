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

private val topBarIconResource: DrawableResource by lazy {
    DrawableResource(
        "drawable:topBarIcon",
        setOf(ResourceItem(setOf(), "composeResources/app.resources/drawable/topBarIcon.xml", -1, -1)),
    )
}

/** The settings rows' arrow: forward. */
val Res.drawable.arrow_forward: DrawableResource get() = arrowForwardResource

private val arrowForwardResource: DrawableResource by lazy {
    DrawableResource(
        "drawable:arrow_forward",
        setOf(ResourceItem(setOf(), "composeResources/app.resources/drawable/arrow_forward.xml", -1, -1)),
    )
}
