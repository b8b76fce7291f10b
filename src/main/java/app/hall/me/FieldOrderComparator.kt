package app.hall.me

import app.home.serializers.HomeCategory
import app.home.serializers.category

/** Orders the home banners by their category; banners of one category keep the backend's order. */
class FieldOrderComparator : Comparator<HomeCategory> {
    /**
     * Equal categories return zero, so banners of one category keep their order only under a
     * stable sort.
     */
    override fun compare(a: HomeCategory, b: HomeCategory): Int = compareValues(a.category, b.category)
}
