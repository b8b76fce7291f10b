package promo

import kotlinx.serialization.Serializable

/**
 * Response of GET promo/activities: the activities of one category, shaped like banners.
 */
@Serializable
data class PromoListResponse(
    val code: Int,
    val msg: String? = null,
    val data: List<PromoBanner>? = null,
)
