package builders

/** Ktor's [io.ktor.client.request.HttpRequestBuilder] under the name the merged request blocks use. */
typealias RequestConfig = io.ktor.client.request.HttpRequestBuilder
