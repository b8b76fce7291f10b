package u5

import androidx.compose.runtime.MutableState

/**
 * The promo title form's error effect (a suspend lambda: scope, continuation), run whenever the shown error changes.
 * The view model publishes no title errors of its own, so the effect has nothing to hand on to [errorState].
 */
@Suppress("ClassName", "UNUSED_PARAMETER")
class a_2(private val viewModel: PromoViewModel?, private val errorState: MutableState<Any?>, continuation: Any?) :
    Function2<Any?, Any?, Any?> {
    /**
     * This returns Unit at once and leaves errorState untouched, whatever error is shown.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
