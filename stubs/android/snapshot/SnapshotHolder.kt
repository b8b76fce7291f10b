/*
 * STAND-IN for an animation library's transition holder (TaskDispatcher kind 3): a spec, the values per key it holds,
 * and the listener told of changes.
 */
package snapshot

import transition.TransitionListener
import transition.TransitionSpec

class SnapshotHolder(
    val spec: TransitionSpec,
    values: Map<Any?, Any?>,
    val listener: TransitionListener,
) {
    val values: MutableMap<Any?, Any?> = values.toMutableMap()
}
