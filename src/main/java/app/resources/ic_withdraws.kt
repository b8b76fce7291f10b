@file:OptIn(InternalResourceApi::class)

package app.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/** The withdraw log's header icon (back). */
val Res.drawable.ic_withdraws: DrawableResource get() = icWithdrawsResource

/**
 * Built on the first read. One file serves every configuration and is read whole, so the path must
 * match the asset.
 */
private val icWithdrawsResource: DrawableResource by lazy {
    DrawableResource(
        "drawable:ic_withdraws",
        setOf(ResourceItem(setOf(), "composeResources/app.resources/drawable/ic_withdraws.xml", -1, -1)),
    )
}
