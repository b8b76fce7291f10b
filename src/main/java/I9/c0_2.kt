package I9

/** Ktor's HttpRetryModifyRequestContext (the receiver of HttpRequestRetry's modifyRequest block) under its obfuscated name. */
@Suppress("ClassName")
typealias c0_2 = io.ktor.client.plugins.HttpRetryModifyRequestContext
