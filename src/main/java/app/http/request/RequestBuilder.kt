package app.http.request

/** Ktor's request builder under the name the request builders use. */
typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder
