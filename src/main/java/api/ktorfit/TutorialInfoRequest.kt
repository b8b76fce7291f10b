/*
 * Configures a Ktor request builder as a GET to task/gettutorialinfo, sending the task type as a
 * number and the enable flag as the text true or false.
 */
package api.ktorfit

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

class TutorialInfoRequest(
    val service: KtorfitApiService,
    val taskType: Int,
    val enable: Boolean
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        builder.url {
            takeFrom(service.ktorfit.baseUrl + "task/gettutorialinfo")
        }
        builder.parameter("task_type", taskType.toString())
        builder.parameter("enable", enable.toString())
    }
}
