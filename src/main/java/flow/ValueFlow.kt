package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** A [MutableStateFlow] under the name compiled-looking callers use. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ValueFlow<T>(flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow
