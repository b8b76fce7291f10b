package nb

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.SafeCollector

/** The collector a flow{} builder emits through, which checks that emissions stay in the collecting context. */
internal typealias t_2 = SafeCollector<*>

/** SafeCollector.collectContext: the context the flow is collected in. */
internal val SafeCollector<*>.b: CoroutineContext get() = collectContext
