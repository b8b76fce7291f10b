/*
 * Serializable tab record whose category and title are both optional and default to null.
 */
package promo

import kotlinx.serialization.Serializable

@Serializable
class PromoTab(
    val category: Int? = null,
    val title: String? = null,
)
