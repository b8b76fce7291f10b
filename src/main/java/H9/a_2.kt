package H9

/** Ktor's [io.ktor.client.network.sockets.ConnectTimeoutException] under its obfuscated name. */
@Suppress("ClassName")
typealias a_2 = io.ktor.client.network.sockets.ConnectTimeoutException
