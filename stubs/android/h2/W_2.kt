package h2

/**
 * Stands for DataStore's merged store implementation as the startup collector's last kind uses it: [h] holds its
 * current state, and [e] closes the store when that state is not final. No code in the tree builds that collector.
 */
@Suppress("ClassName")
class W_2(@JvmField val h: StateHolder) {
    /** Holds the store's current state. */
    fun interface StateHolder {
        /** The current state; an [i0_2] once the store is closed. */
        fun a(): Any?
    }

    /** Whether the store was closed by [e]. */
    @Volatile
    var closed: Boolean = false
        private set

    companion object {
        /** Closes [store] when [close] is set; later reads find it closed. */
        @JvmStatic
        fun e(store: W_2, close: Boolean) {
            if (close) store.closed = true
        }
    }
}
