/*
 * Describes one banner for kotlinx.serialization: every property is nullable and defaults to null,
 * and the keys a11y, img and img_dark fill accessibility, image and imageDark.
 */
package promo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PromoBanner(
    @SerialName("a11y")
    val accessibility: String? = null,
    val badge: String? = null,
    val deeplink: String? = null,
    @SerialName("img")
    val image: String? = null,
    @SerialName("img_dark")
    val imageDark: String? = null,
    val slot: Int? = null,
    val subtitle: String? = null,
    val title: String? = null,
)
