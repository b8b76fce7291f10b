package app.client

/** Ktor's engine configuration (what a client's `engine { }` block receives) under the name the merged lambdas use. */
typealias ClientConfig = io.ktor.client.engine.HttpClientEngineConfig
