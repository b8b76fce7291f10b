/*
 * Keeps the promo tabs, cards and banners in one state flow, backed by a JSON copy in app
 * settings. Creating the repository starts a background restore of the saved copy.
 * loadPromoSections fetches all three lists in turn and saves the merged result, while
 * refreshSections refetches only banners for one page and saves nothing. A fetch yields null on a
 * nonzero response code or on any exception, and a null list keeps the value held before.
 */
package app.hall.me

import api.ktorfit.ApiProvider
import api.ktorfit.requestPromoActivities
import api.ktorfit.requestPromoBanners
import api.ktorfit.requestPromoTabs
import app.settings.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import promo.PromoBanner
import promo.PromoTab

internal class PromoSectionsRepository(val tracker: RequestTracker, val api: ApiProvider, val json: Json) {
    /**
     * Null until the saved copy is restored or a first load succeeds.
     */
    val sectionsFlow = MutableStateFlow<PromoSections?>(null)
    val sections = sectionsFlow.asStateFlow()

    init {
        CoroutineScope(Dispatchers.IO).launch {
            saveSections(null)
        }
    }

    suspend fun loadPromoSections() {
        runCatching {
            // With nothing loaded yet, an all-null PromoSections is the base, so a failed fetch
            // leaves that section null.
            val current = sectionsFlow.value ?: PromoSections(null, null, null)
            // runCatching is inline, so this return leaves the whole function and the
            // updateRequested call below does not run on this path.
            if (tracker.runRequestWithLoading("constructPromoSections") == null) return

            val tabs = fetchTabs()
            val tabsData = tabs ?: current.sections

            val promoCards = fetchPromoCards()
            val promoCardsData = promoCards ?: current.cards

            val promoBanners = fetchPromoBanners()
            val promoBannersData = promoBanners ?: current.banners

            // If the tabs fetch fails but cards and banners succeed, the old tabs are kept beside
            // the new cards and banners.
            val updated = current.copy(tabsData, promoCardsData, promoBannersData)
            sectionsFlow.update { updated }
            saveSections(updated)
        }.exceptionOrNull()?.let { println(it.stackTraceToString()) }
        tracker.updateRequested("constructPromoSections", false)
    }

    suspend fun fetchTabs(): List<PromoTab>? {
        return runCatching {
            val response = api.requestPromoTabs()
            // Sorting happens after getOrNull, so a failed fetch gives null rather than an empty
            // list.
            if (response.code == 0) response.data else null
        }.getOrNull()?.sortedWith(SectionOrderComparator())
    }

    suspend fun fetchPromoBanners(): List<PromoBanner>? {
        return runCatching {
            // The banner list comes from the activities endpoint and only its first page.
            val response = api.requestPromoActivities(page = 1)
            if (response.code == 0) response.data else null
        }.getOrNull()
    }

    suspend fun fetchPromoCards(): List<PromoBanner>? {
        return runCatching {
            val response = api.requestPromoBanners()
            if (response.code == 0) response.data else null
        }.getOrNull()
    }

    /**
     * A null value restores the stored JSON into the flow, and a non-null value is written to
     * settings. An empty stored string means nothing was saved. Decode and write errors are
     * swallowed by runCatching.
     */
    fun saveSections(value: PromoSections?) {
        runCatching {
            if (value == null) {
                val sections = AppSettings.promo
                if (sections.isEmpty()) return
                sectionsFlow.value = json.decodeFromString<PromoSections>(sections)
                return
            }
            AppSettings.promo = json.encodeToString(value)
        }
    }

    suspend fun refreshSections(page: Int?) {
        if (tracker.runRequestWithLoading("constructPromoSections") == null) return
        val promoBanners = runCatching {
            // A null page falls back to page 1.
            val pageNumber = page ?: 1
            val response = api.requestPromoActivities(page = pageNumber)
            if (response.code == 0) response.data else null
        }.getOrNull()
        // Only banners change; with no sections loaded yet the flow stays null, and a failed fetch
        // keeps the banners loaded before.
        sectionsFlow.update { current -> current?.copy(banners = promoBanners ?: current.banners) }
        tracker.updateRequested("constructPromoSections", false)
    }
}
