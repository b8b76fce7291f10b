package app.net.client

import app.net.ktor.KtorClient

/** Hands the app's Ktor client ([ktor]) to the script service client. */
class HttpClientProvider(val ktor: KtorClient)
