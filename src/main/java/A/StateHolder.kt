package A

import kotlinx.coroutines.flow.MutableStateFlow

/** Merged library code: a holder of a status (DispatchThunk kind 13 resets it to [Status.Idle]). Nothing in the app builds it. */
class StateHolder {
    /**
     * Starts at Idle, so a collector always gets a value at once.
     */
    val state = MutableStateFlow<Status>(Status.Idle)

    /** The statuses a holder takes. */
    sealed interface Status {
        /** Nothing is running. */
        data object Idle : Status
    }
}
