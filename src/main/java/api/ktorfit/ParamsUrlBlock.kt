package api.ktorfit

import io.ktor.client.request.HttpRequestBuilder

/**
 * The URL block of the log requests under the name [ParamsRequest] uses: [PersonalUrlBuilder], whose
 * param values are numbers.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ParamsUrlBlock(service: KtorfitApiService, params: Map<*, *>, builder: HttpRequestBuilder, kind: Int) =
    PersonalUrlBuilder(service, params as Map<String, Number>?, builder, kind)
