package dispatch

import api.ktorfit.KtorfitApiService
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

/**
 * Builds the GET requests of a task's run and of a task type's list; [kind] selects the endpoint.
 */
class ParamsDispatchFunction(
    val service: KtorfitApiService,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.Get
        when (kind) {
            // One task's run: the task id, its type and the run's unique id.
            2 -> {
                builder.url { takeFrom(service.ktorfit.baseUrl + "task/getexecuteinfo") }
                builder.parameter("id", first)
                builder.parameter("task_type", second)
                builder.parameter("uniqueid", third)
            }
            // The tasks of one type, optionally narrowed to an id; a null limit is left out.
            else -> {
                builder.url { takeFrom(service.ktorfit.baseUrl + "task/gettasklist") }
                builder.parameter("task_type", first)
                builder.parameter("id", second)
                builder.parameter("limit", third)
            }
        }
    }
}
