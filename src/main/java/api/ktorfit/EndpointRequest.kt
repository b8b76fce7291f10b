/*
 * Configures a Ktor request builder as a GET with no parameters to one of eleven paths, chosen by
 * the integer kind and appended to the service's base URL.
 */
package api.ktorfit

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

/**
 * Builds a GET request without parameters; [kind] selects the endpoint.
 */
class EndpointRequest(
    val service: KtorfitApiService,
    val kind: Int
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(builder: HttpRequestBuilder) {
        // Any kind outside 0 to 9, negatives included, falls through to team/myteam.
        when (kind) {
            0 -> get(builder, "personal/logout")
            1 -> get(builder, "promo/tabs")
            2 -> get(builder, "home/categories")
            3 -> get(builder, "system/config")
            4 -> get(builder, "personal/getpasswordstatus")
            5 -> get(builder, "promo/banners")
            6 -> get(builder, "home/signinfo")
            7 -> get(builder, "home/banners")
            8 -> get(builder, "personal/summary")
            9 -> get(builder, "home/dosign")
            else -> get(builder, "team/myteam")
        }
    }

    private fun get(builder: HttpRequestBuilder, path: String) {
        builder.method = HttpMethod.parse("GET")
        builder.url {
            // The base URL and path are joined by plain string concatenation, so they join cleanly
            // only when the base URL ends with a slash.
            takeFrom(service.ktorfit.baseUrl + path)
        }
    }
}
