package flows

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow
import material.read

/** StateFlow.collectAsState with the composer passed in. */
object FlowStates {
    @JvmStatic
    fun <T> collect(flow: StateFlow<T>, composer: Composer): State<T> = composer.read { flow.collectAsState() }
}
