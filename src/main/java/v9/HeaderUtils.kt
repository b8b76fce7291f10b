package v9

import io.ktor.util.StringValues
import io.ktor.util.StringValuesBuilder
import io.ktor.util.appendFiltered

/** Header copies (DispatchThunk kinds 27, 28). */
object HeaderUtils {
    /** Ktor's appendFiltered: adds each of [values] that [filter] (name, value) -> Boolean keeps. */
    fun appendAll(builder: StringValuesBuilder, values: StringValues, filter: Function2<Any?, Any?, Any?>) =
        builder.appendFiltered(values) { name, value -> filter(name, value) as Boolean }
}
