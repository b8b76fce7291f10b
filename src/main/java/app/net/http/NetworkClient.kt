package app.net.http

import okhttp3.OkHttpClient

/** OkHttp's client as the merged engine lambda builds it. */
object NetworkClient {
    /**
     * Capitalised so that calls read like the OkHttpClient.Builder constructor.
     */
    @Suppress("FunctionName")
    fun Builder(): OkHttpClient.Builder = OkHttpClient.Builder()

    /**
     * Each call builds a new client from the builder.
     */
    operator fun invoke(builder: OkHttpClient.Builder): OkHttpClient = builder.build()
}
