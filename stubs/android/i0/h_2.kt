package i0

/**
 * Stands for the Compose runtime's read-only Set view over a scatter set, as the merged snapshot observers
 * (SwitchFunction2 kinds 19 and 20, which nothing in the app builds) read it: [a] holds the set's slots.
 */
@Suppress("ClassName")
abstract class h_2 : AbstractSet<Any?>() {
    /** The scatter set's slots. */
    abstract val a: Slots

    /**
     * A scatter set's storage: [a] has one metadata byte per slot, eight to a word, a byte below 0x80 marking a
     * filled slot; [b] has the elements by slot index.
     */
    class Slots(val a: LongArray, val b: Array<Any?>)
}
