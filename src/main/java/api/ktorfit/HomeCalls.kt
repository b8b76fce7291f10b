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
suspend fun KtorfitApiService.requestSections(): SourceRequest = fetchHomeBanners()

/** GET home/categories. */
suspend fun KtorfitApiService.nRecommendCount(): TriggerRequest = fetchHomeCategories()

/** GET home/points?uid (without uid when there is none). */
suspend fun KtorfitApiService.requestQpData(uid: String?): AttributionRecord = fetchPoints(uid)

/** GET home/tasks?is_recommend=1: the recommended tasks of every category. */
suspend fun ApiProvider.requestWebRequest(): WebRequest = fetchHomeTasks(null, 1)

/** GET promo/tabs. */
suspend fun ApiProvider.requestDefaultData(): PromoTabResponse = fetchPromoTabs()

/** GET promo/banners. */
suspend fun ApiProvider.requestPromoCards(): PromoBannerResponse = fetchPromoBanners()

/** GET promo/activities?category=[page]: the activities of the promo tab whose category is [page]. */
suspend fun ApiProvider.requestPromoBanners(page: Int): PromoListResponse = fetchPromoActivities(page)
