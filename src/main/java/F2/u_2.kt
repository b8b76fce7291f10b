package F2

/**
 * An audio format (media3's Format): MIME type [n], channel count [C] and sample rate [D]; -1 for
 * an unknown count or rate.
 */
class u_2(@JvmField val n: String?, @JvmField val C: Int, @JvmField val D: Int)
