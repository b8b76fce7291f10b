package C9

import app.settings.AppSettings
import de.jensklingenberg.ktorfit.Ktorfit
import io.ktor.client.HttpClient

/**
 * Merged one-argument lambdas on a [Ktorfit.Builder]; [kind] selects the body. 2: the app's Ktorfit, on [client]
 * with the base URL from the settings ([AppSettings.baseUrl], a URL ending with `/`), read when it is built.
 */
class a_2(val client: Any?, val kind: Int) : (Ktorfit.Builder) -> Unit {
    override fun invoke(builder: Ktorfit.Builder) {
        // Read each time the builder runs, so a changed setting reaches the next Ktorfit that is
        // built.
        val baseUrl = AppSettings.baseUrl
        // An empty URL fails here with IllegalStateException rather than at the first request.
        check(baseUrl.isNotEmpty()) { "The API's base URL (setting base_url) is not set" }
        builder.baseUrl(baseUrl)
        builder.httpClient(client as HttpClient)
    }
}
