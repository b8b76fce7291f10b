@file:OptIn(InternalResourceApi::class)

package app.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/** The trailing icon of a text row: a chevron pointing on. */
val Res.drawable.trailing_icon: DrawableResource get() = trailingIconResource

private val trailingIconResource: DrawableResource by lazy {
    // Built here directly rather than through generatedDrawable, but with the same key and path
    // scheme.
    DrawableResource(
        "drawable:trailing_icon",
        setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/drawable/trailing_icon.xml", -1, -1)),
    )
}
