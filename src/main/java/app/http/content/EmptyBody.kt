package app.http.content

/** Ktor's empty body under the name the request builders use. */
typealias EmptyBody = io.ktor.client.utils.EmptyContent
