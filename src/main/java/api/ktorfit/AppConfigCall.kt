package api.ktorfit

import app.config.AppConfigResponse

/** The startup config (GET system/config) under the name its caller uses ([KtorfitApiService.requestAppConfig]). */
suspend fun KtorfitApiService.fetchAppConfig(): AppConfigResponse = requestAppConfig()
