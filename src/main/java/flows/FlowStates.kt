package flows

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

/** StateFlow.collectAsState with the composer passed in ([V6.h_2.n]). */
object FlowStates {
    /**
     * The cast is unchecked, so a wrong State type only fails when its value is read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> collect(flow: StateFlow<T>, composer: Composer): State<T> = V6.h_2.n(flow, composer) as State<T>
}
