package g0

import androidx.compose.runtime.RecomposeScopeImpl

/** A restartable group's recompose scope (the runtime's RecomposeScopeImpl). */
internal typealias P0_2 = RecomposeScopeImpl

/** RecomposeScopeImpl.release: detaches the scope from its composition once its group is removed. */
internal fun RecomposeScopeImpl.d() = release()
