package K5

import I4.PromoUiState
import androidx.compose.runtime.MutableState

/**
 * A form field's value-change callback, selected by [kind]. 1: the promo title: the form state takes the new title
 * and the shown error goes.
 */
@Suppress("ClassName")
class j_2(private val uiState: MutableState<Any?>, private val errorState: MutableState<Any?>, private val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Any kind other than 1 does nothing and still returns Unit.
        when (kind) {
            1 -> {
                // Throws ClassCastException if the value is not a String.
                val text = value as String
                uiState.value = PromoUiState(text)
                // Every edit clears the shown error.
                errorState.value = null
            }
        }
        return Unit
    }
}
