package X9

import io.ktor.util.StringValues

/** Merged library code: an exchange whose headers are copied (DispatchThunk kinds 27, 28). */
fun interface Exchange {
    /**
     * Both call and stream specs copy headers through this, so one implementation serves either.
     */
    fun headers(): StringValues
}

/** Merged library code: a call's [exchange] and its component [type] (DispatchThunk kind 27). */
class CallSpec(val exchange: Exchange, val type: Class<*>)

/** Merged library code: a stream's [exchange] and its component [type] (DispatchThunk kind 28). */
class StreamSpec(val exchange: Exchange, val type: Class<*>)
