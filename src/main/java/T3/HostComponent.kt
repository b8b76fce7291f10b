package T3

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Merged library code: a component with a lifecycle that observes itself (DispatchThunk kind 22). */
interface HostComponent : LifecycleOwner

/** The observer DispatchThunk kind 22 adds to [host]'s lifecycle; it reacts to no event of its own. */
class HostObserver(val host: HostComponent) : DefaultLifecycleObserver
