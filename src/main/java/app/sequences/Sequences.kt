package app.sequences

/**
 * A null seed gives an empty sequence.
 */
object SequenceFactory {
    /** The sequence that starts at [seed] and applies [next] until it gives null. */
    fun <T : Any> generate(seed: T?, next: (T) -> T?): Sequence<T> = generateSequence(seed, next)
}

object SequenceEnds {
    /**
     * Throws NoSuchElementException on an empty sequence.
     */
    fun <T> last(sequence: Sequence<T>): T = sequence.last()
}
