package Q9

/** Ktor's [io.ktor.client.request.HttpRequest] under its obfuscated name. */
@Suppress("ClassName")
typealias c_2 = io.ktor.client.request.HttpRequest
