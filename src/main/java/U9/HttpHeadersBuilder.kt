package U9

import io.ktor.util.StringValuesBuilder
import io.ktor.util.StringValuesBuilderImpl

/** Ktor's string-values builder (constructed with case-insensitive names) under the name the merged code uses. */
typealias HttpHeadersBuilder = StringValuesBuilderImpl

/** StringValuesBuilder.append. */
fun StringValuesBuilder.add(name: String, value: String) = append(name, value)
