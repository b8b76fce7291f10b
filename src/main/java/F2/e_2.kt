package F2

import android.media.AudioAttributes

/** Audio attributes of a played stream (media3's AudioAttributes); [a] gives the platform form. */
class e_2(private val attributes: AudioAttributes) {
    /**
     * Each call wraps the same attributes in a new Platform object.
     */
    fun a(): Platform = Platform(attributes)

    /** The platform attributes [b] (media3's AudioAttributesV21). */
    class Platform(@JvmField val b: AudioAttributes)
}
