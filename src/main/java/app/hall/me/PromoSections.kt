package app.hall.me

import kotlinx.serialization.Serializable
import promo.PromoBanner
import promo.PromoTab

/**
 * The promo page's data, cached in AppSettings.promo: its tabs ([sections]), its banners ([cards], also the home
 * screen's promo pager) and the activities of the selected tab ([banners], promo/activities).
 */
@Serializable
data class PromoSections(
    val sections: List<PromoTab>? = null,
    val cards: List<PromoBanner>? = null,
    val banners: List<PromoBanner>? = null,
)

/** Orders the promo tabs by their category. */
class SectionOrderComparator : Comparator<PromoTab> {
    /**
     * Equal categories return zero, so tabs of one category keep their order only if the sort is
     * stable.
     */
    override fun compare(a: PromoTab, b: PromoTab): Int = compareValues(a.category, b.category)
}
