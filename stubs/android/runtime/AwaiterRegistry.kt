/*
 * STAND-IN for Compose runtime's BroadcastFrameClock's awaiters (private): the list and its lock, from which
 * app/log/EventHandler.java variant 3 drops an awaiter whose continuation ended.
 */
package runtime

class AwaiterRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val awaiters = ArrayList<Any?>()
}
