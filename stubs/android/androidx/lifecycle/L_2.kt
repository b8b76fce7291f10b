/*
 * STAND-IN for Lifecycle's ProcessLifecycleOwner counters (private in lifecycle-process): started [a] and resumed [b]
 * activities, whether pause [c] and stop [d] were sent, and the process lifecycle [f], as
 * app/dispatch2/TaskRunnable.kt kind 16 sends a delayed pause and stop.
 */
package androidx.lifecycle

class L_2(@JvmField val f: LifecycleRegistry) {
    @JvmField
    var a = 0

    @JvmField
    var b = 0

    @JvmField
    var c = true

    @JvmField
    var d = true
}
