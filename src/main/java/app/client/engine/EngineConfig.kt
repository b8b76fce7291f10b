package app.client.engine

/** The OkHttp engine configuration under the name the merged lambdas use. */
typealias EngineConfig = io.ktor.client.engine.okhttp.OkHttpConfig
