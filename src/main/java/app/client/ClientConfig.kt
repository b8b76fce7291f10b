package app.client

/** Ktor's client configuration under the name the merged lambdas use. */
typealias ClientConfig = io.ktor.client.HttpClientConfig<*>
