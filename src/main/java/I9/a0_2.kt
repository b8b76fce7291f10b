package I9

/** Ktor's [io.ktor.client.plugins.HttpRequestTimeoutException] under its obfuscated name. */
@Suppress("ClassName")
typealias a0_2 = io.ktor.client.plugins.HttpRequestTimeoutException
