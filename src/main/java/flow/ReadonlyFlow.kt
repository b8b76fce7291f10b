package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** The read-only view of a [ValueFlow] (asStateFlow) under the name compiled-looking callers use. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadonlyFlow<T>(flow: StateFlow<T>) : StateFlow<T> by flow
