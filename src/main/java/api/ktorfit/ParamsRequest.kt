package api.ktorfit

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod

/**
 * Builds a GET request whose URL is filled in from [params]; [kind] selects the endpoint.
 */
class ParamsRequest(
    val service: KtorfitApiService,
    val params: Map<*, *>,
    val kind: Int
) : (HttpRequestBuilder) -> Unit {

    /**
     * Both kinds send a GET; the kind is handed to ParamsUrlBlock, which fills in the URL from
     * params.
     */
    override fun invoke(builder: HttpRequestBuilder) {
        when (kind) {
            0 -> {
                builder.method = HttpMethod.parse("GET")
                builder.url(ParamsUrlBlock(service, params, builder, 0))
            }
            else -> {
                builder.method = HttpMethod.parse("GET")
                builder.url(ParamsUrlBlock(service, params, builder, 1))
            }
        }
    }
}
