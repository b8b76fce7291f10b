package app.net.client

import io.ktor.client.HttpClient

/** Hands the app's Ktor client ([ktor]) to the script service client. */
class HttpClientProvider(val ktor: HttpClient)
