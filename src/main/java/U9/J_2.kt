package U9

import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.util.StringValuesBuilder

/** A URL builder. */
typealias J_2 = URLBuilder

/** URLBuilder.parameters: its query parameters. */
val URLBuilder.i: ParametersBuilder get() = parameters

/** StringValuesBuilder.appendAll: adds every value in [values] under [key]. */
fun StringValuesBuilder.j(key: String, values: List<*>) = appendAll(key, values.map { it as String })

/** URLBuilder.protocol. */
var URLBuilder.d: io.ktor.http.URLProtocol
    get() = protocol
    set(value) {
        protocol = value
    }

/** The default port of the builder's protocol. */
val URLBuilder.c: Int get() = protocol.defaultPort

/** Sets URLBuilder.port. */
fun URLBuilder.e(port: Int) {
    // A port of 0 means the protocol's default, so c gives the port that is actually used, for
    // example 443 for https.
    this.port = port
}
