/*
 * Sets the request URL to one of two personal endpoints on the service's base URL, then passes
 * each optional parameter, as key and integer text, to x2_2.C with the target request.
 */
package api.ktorfit

import com.google.android.gms.internal.measurement.x2_2
import endpoints.EndpointUrls
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder

class PersonalUrlBuilder(
    private val api: KtorfitApiService,
    private val params: Map<String, Number>?,
    private val target: HttpRequestBuilder,
    private val kind: Int,
) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(
        url: URLBuilder,
        it: URLBuilder,
    ) {
        // Kind 0 points at the withdraw list, any other kind at the task list.
        if (kind == 0) {
            EndpointUrls.setUrl(api.ktorfit.baseUrl, "personal/mywithdraw", url)
        } else {
            EndpointUrls.setUrl(api.ktorfit.baseUrl, "personal/mytask", url)
        }
        params?.entries?.forEach { entry ->
            val key = entry.key
            // toInt truncates, so 2.9 becomes "2"; a null params map skips this loop, but the URL
            // is still set.
            val text = entry.value.toInt().toString()
            x2_2.C(target, key, text)
        }
    }
}
