package R9

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

/** Ktor's [HttpResponse] under its obfuscated name. */
@Suppress("ClassName")
typealias b_2 = HttpResponse

/** HttpResponse.status. */
fun HttpResponse.g(): HttpStatusCode = status

/** HttpStatusCode.value. */
val HttpStatusCode.a: Int get() = value
