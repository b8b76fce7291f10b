package I9

/** Ktor's [io.ktor.client.plugins.HttpRetryShouldRetryContext] (the retry predicates' receiver) under its obfuscated name. */
@Suppress("ClassName")
typealias d0_2 = io.ktor.client.plugins.HttpRetryShouldRetryContext
