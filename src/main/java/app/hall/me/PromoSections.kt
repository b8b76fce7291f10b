package app.hall.me

import kotlinx.serialization.Serializable
import promo.PromoBanner
import promo.PromoTab

/** A tab of the promo page (promo/tabs), as the promo repository names it. */
typealias TestOption = PromoTab

/** A promo banner (promo/banners), as the promo repository names it. */
typealias PromoCard = PromoBanner

/**
 * The promo page's data, cached in AppSettings.promo: its tabs ([sections]), its banners ([cards], also the home
 * screen's promo pager) and the activities of the selected tab ([banners], promo/activities).
 */
@Serializable
data class PromoSections(
    val sections: List<TestOption>? = null,
    val cards: List<PromoCard>? = null,
    val banners: List<PromoBanner>? = null,
)

/** Orders the promo tabs by their category. */
class SectionOrderComparator : Comparator<TestOption> {
    override fun compare(a: TestOption, b: TestOption): Int = compareValues(a.category, b.category)
}
