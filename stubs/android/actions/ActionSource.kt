/*
 * STAND-IN for a library's action source as the merged dispatcher (kind 15) hands it an action: the source passes
 * each action to whoever listens.
 */
package actions

interface Action

interface ActionSource {
    var listener: ((Action) -> Unit)?
}

class ActionSourceImpl : ActionSource {
    override var listener: ((Action) -> Unit)? = null

    fun onAction(action: Action) {
        listener?.invoke(action)
    }
}
