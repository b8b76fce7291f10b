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
