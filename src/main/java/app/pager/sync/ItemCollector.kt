package app.pager.sync

import androidx.activity.BackEventCompat
import g0.n0_2
import g0.p1_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * The NavHost's predictive back collector, as [SelectionFlowCollector] builds it: while more than one entry is on
 * the stack, each back event marks the gesture in progress and records how far it has gone.
 */
class ItemCollector(
    private val itemsState: n0_2,
    private val inProgressState: n0_2,
    private val progressState: p1_2
) : FlowCollector<BackEventCompat> {
    override suspend fun emit(value: BackEventCompat) {
        // With a single entry there is nothing to go back to, so events are ignored. The cast
        // fails if the state does not hold a List.
        if ((itemsState.value as List<*>).size > 1) {
            inProgressState.value = true
            // The gesture's progress runs from 0 to 1.
            progressState.floatValue = value.progress
        }
    }
}
