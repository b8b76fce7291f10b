package T3

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Merged library code: a component with a lifecycle that observes itself (DispatchThunk kind 22). */
interface HostComponent : LifecycleOwner

/** Lifecycle.addObserver under the name the merged code calls. */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** The observer DispatchThunk kind 22 adds to [host]'s lifecycle; it reacts to no event of its own. */
class HostObserver(val host: HostComponent) : DefaultLifecycleObserver
