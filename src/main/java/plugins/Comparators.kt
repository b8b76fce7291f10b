package plugins

import java.nio.charset.Charset

/** Orders weighted charsets from the highest quality down. */
class QualityComparator : Comparator<Pair<Charset, Float>> {
    /**
     * Compares b to a, so higher quality sorts first, e.g. 1.0 before 0.8.
     */
    override fun compare(a: Pair<Charset, Float>, b: Pair<Charset, Float>): Int = b.second.compareTo(a.second)
}

/** Orders charsets by name. */
class NameComparator : Comparator<Charset> {
    override fun compare(a: Charset, b: Charset): Int = a.name().compareTo(b.name())
}
