/*
 * Configures a Ktor request builder as a GET with one integer query parameter. Kind 0 calls
 * system/plugin with it as version, and any other kind calls promo/activities with it as category.
 */
package api.ktorfit

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

/**
 * Builds a GET request with one numeric parameter; [kind] selects the endpoint.
 */
class PluginRequest(
    val service: KtorfitApiService,
    val value: Int,
    val kind: Int
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(builder: HttpRequestBuilder) {
        when (kind) {
            0 -> {
                builder.method = HttpMethod.parse("GET")
                builder.url {
                    takeFrom(service.ktorfit.baseUrl + "system/plugin")
                }
                // value is sent as its decimal string, so 3 becomes version=3.
                builder.parameter("version", value.toString())
            }
            else -> {
                builder.method = HttpMethod.parse("GET")
                builder.url {
                    takeFrom(service.ktorfit.baseUrl + "promo/activities")
                }
                builder.parameter("category", value.toString())
            }
        }
    }
}
