package app.net.ktor

/** The app's Ktor HTTP client. */
typealias KtorClient = io.ktor.client.HttpClient
