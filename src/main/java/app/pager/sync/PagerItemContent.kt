/*
 * Renders one item of animated content. The item is passed through unless the selection flag is
 * false and the controller's current state differs from the stored entry. In that case it is
 * replaced by the last equal entry still in itemsState, or by null. A null item renders nothing.
 * Otherwise the entry, the state holder and a lambda holding the entry and content scope go to
 * x2_2.e.
 */
package app.pager.sync

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import com.google.android.gms.internal.measurement.x2_2
import g0.G1_2
import g0.b0
import g0.n0_2
import g0.q
import x.m0_2

class PagerItemContent(
    private val scrollController: m0_2,
    private val selectedItem: NavBackStackEntry,
    private val itemProvider: SaveableStateHolder,
    private val isSelectedState: n0_2,
    private val itemsState: G1_2
) : Xa.e_2 {
    override fun c(scope: Any?, item: Any?, composer: Any?, changed: Any?): Any? {
        val contentScope = scope as AnimatedContentScope
        // This local shadows the constructor property, so the comparison below needs
        // this.selectedItem to reach the stored entry.
        var selectedItem: NavBackStackEntry? = item as NavBackStackEntry?
        val composerState = composer as Composer

        val selected = isSelectedState.value as Boolean
        val showAny = scrollController.currentState == this.selectedItem
        // An item already removed from the list becomes null here, so it stops rendering while the
        // exit animation plays.
        if (!selected && !showAny) {
            // Use the last matching entry still present in the list, or none
            val match = (itemsState.value as List<*>).lastOrNull { selectedItem == it } as NavBackStackEntry?
            selectedItem = match
        }
        // Each path calls b0 once, with its own key, before the shared q(false) call. A return
        // added between them would skip that call.
        if (selectedItem == null) {
            composerState.b0(105930796)
        } else {
            composerState.b0(-1520603531)
            x2_2.e(
                selectedItem,
                itemProvider,
                o0.d_2.e(
                    -1263531443,
                    F.p_2(
                        selectedItem,
                        5,
                        contentScope
                    ), composerState),
                composerState,
                384
            )
        }
        composerState.q(false)
        return Unit
    }
}
