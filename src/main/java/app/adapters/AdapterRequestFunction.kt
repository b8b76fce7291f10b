package app.adapters

import api.ktorfit.KtorfitApiService
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

/**
 * Builds GET task/getgroupinfo: the level of a task group, by task id and group id (either may be null).
 */
class AdapterRequestFunction(
    val service: KtorfitApiService,
    val id: String?,
    val groupId: Int?,
    val kind: Int,
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.Get
        // baseUrl must end with "/", since the path is joined by plain concatenation.
        builder.url { takeFrom(service.ktorfit.baseUrl + "task/getgroupinfo") }
        // Ktor's parameter skips null values, so a null id or groupId leaves its key out.
        builder.parameter("id", id)
        builder.parameter("group_id", groupId)
    }
}
