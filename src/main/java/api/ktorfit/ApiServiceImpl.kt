package api.ktorfit

/** The API client under the name the request builders use. */
typealias ApiServiceImpl = KtorfitApiService
