package Q9

/** Ktor's [io.ktor.client.request.HttpRequestBuilder] under its obfuscated name. */
@Suppress("ClassName")
typealias d_2 = io.ktor.client.request.HttpRequestBuilder
