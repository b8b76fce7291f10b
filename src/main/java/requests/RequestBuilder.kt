package requests

/** Ktor's request builder under the name the URL blocks use. */
typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder
