package client

/** Ktor's [io.ktor.client.HttpClient] under the name the merged client blocks use. */
typealias ApiClient = io.ktor.client.HttpClient
