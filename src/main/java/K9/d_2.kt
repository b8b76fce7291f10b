package K9

/** A request builder block (HttpRequestBuilder.() -> Unit) under its obfuscated name. */
@Suppress("ClassName")
typealias d_2 = io.ktor.client.request.HttpRequestBuilder.() -> Unit
