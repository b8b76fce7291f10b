/*
 * Keeps the home screen's sections (banner, points, recommend, categories) in a state flow,
 * filling them from API calls and mirroring them as a JSON string in AppSettings. A background
 * collector on the tracker's config starts the restore and a partial reload. refresh reloads all
 * four sections under a tracker grant. refreshContent, which sync also uses, reloads only points
 * and recommend. Each fetch turns an error or a nonzero priority into null, so the previous
 * section stays.
 */
package app.hall.me

import api.ktorfit.ApiProvider
import api.ktorfit.KtorfitApiService
import api.ktorfit.requestHomeBanners
import api.ktorfit.requestHomeCategories
import api.ktorfit.requestPoints
import api.ktorfit.requestRecommendedTasks
import app.host.LoginManager
import app.settings.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import sync.UserSync

class HomeSectionsRepository(
    val tracker: RequestTracker,
    val login: LoginManager,
    val api: ApiProvider,
    val json: Json,
) : UserSync {

    /**
     * Shared by refresh, refreshContent and persist; it stays null until a saved copy is restored
     * or a fetch completes.
     */
    val mutableState = MutableStateFlow<HomeSections?>(null)
    val state: StateFlow<HomeSections?> = mutableState.asStateFlow()

    init {
        CoroutineScope(Dispatchers.IO).launch {
            // Once the startup config is there, first restores the saved sections, then reloads
            // only points and recommend.
            tracker.config.collect { config ->
                if (config == null) return@collect
                persist(null)
                refreshContent()
            }
        }
    }

    suspend fun refresh() {
        try {
            val current = mutableState.value ?: HomeSections()
            // Nothing to do (and nothing to release) when the request was not granted
            tracker.tryAcquire("constructHomeSections") ?: return
            // A null fetch falls back to the current value, so if only banners fail, the old
            // banner is kept and the other three are replaced.
            val sections = HomeSections(
                banner = fetchBanners() ?: current.banner,
                points = fetchPoints() ?: current.points,
                recommend = fetchRecommend() ?: current.recommend,
                categories = fetchCategories() ?: current.categories,
            )
            mutableState.update { sections }
            persist(sections)
        } catch (ex: Throwable) {
            println(ex.stackTraceToString())
        }
        // Reached after success or a caught failure, but not after the early return above.
        tracker.updateRequested("constructHomeSections", false)
    }

    /** Reloads the user's points and recommended tasks when the session changes (the startup collector, kind 1). */
    override suspend fun sync() = refreshContent()

    suspend fun refreshContent() {
        try {
            val current = mutableState.value ?: HomeSections()
            // copy leaves banner and categories unchanged.
            val sections = current.copy(
                points = fetchPoints() ?: current.points,
                recommend = fetchRecommend() ?: current.recommend,
            )
            mutableState.update { sections }
            persist(sections)
        } catch (_: Throwable) {
        }
    }

    /**
     * Sorting applies only to a non-null result, after errors have been mapped to null.
     */
    suspend fun fetchBanners() = try {
        (api as KtorfitApiService).requestHomeBanners().takeIf { it.priority == 0 }?.headers
    } catch (_: Throwable) {
        null
    }?.sortedWith(FieldOrderComparator())

    suspend fun fetchCategories() = try {
        (api as KtorfitApiService).requestHomeCategories().takeIf { it.priority == 0 }?.filters
    } catch (_: Throwable) {
        null
    }

    /**
     * The uid is passed even when it is null, which happens when no login data is present.
     */
    suspend fun fetchPoints() = try {
        (api as KtorfitApiService).requestPoints(login.loginData.value?.user?.uid)
            .takeIf { it.priority == 0 }?.timestamps
    } catch (_: Throwable) {
        null
    }

    suspend fun fetchRecommend() = try {
        api.requestRecommendedTasks().takeIf { it.priority == 0 }?.headers
    } catch (_: Throwable) {
        null
    }

    // With null, restores the saved sections; otherwise saves the given ones
    fun persist(sections: HomeSections?) {
        try {
            if (sections == null) {
                val serialized = AppSettings.home
                // An empty setting means nothing was saved, so the state is left as it is.
                if (serialized.isEmpty()) return
                mutableState.update { json.decodeFromString<HomeSections>(serialized) }
            } else {
                AppSettings.home = json.encodeToString(sections)
            }
        } catch (_: Throwable) {
        }
    }
}
