package api.ktorfit

import app.home.serializers.AttributionRecord
import app.home.serializers.SourceRequest
import app.home.serializers.TriggerRequest
import app.home.serializers.WebRequest
import promo.PromoBannerResponse
import promo.PromoListResponse
import promo.PromoTabResponse

/* The home and promo requests under the names the repositories (app.hall.me) call them. */

/** GET home/banners. */
suspend fun KtorfitApiService.requestHomeBanners(): SourceRequest = fetchHomeBanners()

/** GET home/categories. */
suspend fun KtorfitApiService.requestHomeCategories(): TriggerRequest = fetchHomeCategories()

/** GET home/points?uid (without uid when there is none). */
suspend fun KtorfitApiService.requestPoints(uid: String?): AttributionRecord = fetchPoints(uid)

/** GET home/tasks?is_recommend=1: the recommended tasks of every category. */
suspend fun ApiProvider.requestRecommendedTasks(): WebRequest = fetchHomeTasks(null, 1)

/** GET promo/tabs. */
suspend fun ApiProvider.requestPromoTabs(): PromoTabResponse = fetchPromoTabs()

/** GET promo/banners. */
suspend fun ApiProvider.requestPromoBanners(): PromoBannerResponse = fetchPromoBanners()

/** GET promo/activities?category=[page]: the activities of the promo tab whose category is [page]. */
suspend fun ApiProvider.requestPromoActivities(page: Int): PromoListResponse = fetchPromoActivities(page)
