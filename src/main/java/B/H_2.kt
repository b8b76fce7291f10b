package B

import androidx.navigation.NavBackStackEntry
import app.pager.sync.OffsetSnapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import x.m0_2

/**
 * Merged two-argument frame callbacks of the NavHost copies; [kind] selects the body. 4: each frame of the
 * settle animation ([app.pager.sync.DragSettleRunner]) launches an [OffsetSnapper] to its value in [scope].
 */
@Suppress("ClassName")
class H_2(val scope: CoroutineScope, val state: m0_2, val entry: NavBackStackEntry, val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        // Each frame launches its own coroutine, so snaps started by successive frames can run at
        // the same time; the velocity is not used.
        scope.launch { OffsetSnapper(value, state, entry)(this) }
    }
}
