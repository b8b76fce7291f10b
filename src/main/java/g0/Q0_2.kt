package g0

import androidx.compose.runtime.MutableState

/** A form's action callback (Function0), selected by [kind]. 13: the promo title's done key: the shown error goes. */
@Suppress("ClassName")
class Q0_2(private val target: Any?, private val kind: Int, private val state: MutableState<Any?>) : () -> Any? {
    override fun invoke(): Any? {
        // Kinds other than 13 do nothing, and Unit is returned either way.
        when (kind) {
            13 -> state.value = null
        }
        return Unit
    }
}
