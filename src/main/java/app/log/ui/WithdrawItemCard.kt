package app.log.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable
import app.network.withdraw.MeWithdrawItem

/**
 * One record of the withdraw log, the card the log list shows ([showOrderStatus]), in the form the merged restart
 * lambdas call (app.adapters.SwitchFunction2 kind 14), with the composer passed in; outside a lazy list its item
 * scope sizes nothing to the list and animates nothing.
 */
fun WithdrawItemCard(item: MeWithdrawItem, composer: Composer, changed: Int) {
    // changed is not read; SingleItemScope stands in for a lazy list's item scope.
    composer.runComposable { with(SingleItemScope) { showOrderStatus(item) } }
}

/**
 * The fill-parent modifiers return the modifier unchanged, since there is no list parent to size
 * against.
 */
private object SingleItemScope : LazyItemScope {
    override fun Modifier.fillParentMaxSize(fraction: Float): Modifier = this
    override fun Modifier.fillParentMaxWidth(fraction: Float): Modifier = this
    override fun Modifier.fillParentMaxHeight(fraction: Float): Modifier = this
}
