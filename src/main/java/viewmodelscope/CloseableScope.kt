package viewmodelscope

import kotlinx.coroutines.CoroutineScope

/** A view model's scope (the lifecycle library's viewModelScope) under the name compiled-looking callers use. */
class CloseableScope(scope: CoroutineScope) : CoroutineScope by scope
