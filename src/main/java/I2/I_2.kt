package I2

import android.media.AudioFormat

/** Media utilities (media3's Util) under their obfuscated holder name. */
object I_2 {
    /** The output channel mask for [channelCount] channels, or 0 when there is none. */
    @JvmStatic
    fun n(channelCount: Int): Int = when (channelCount) {
        1 -> AudioFormat.CHANNEL_OUT_MONO
        2 -> AudioFormat.CHANNEL_OUT_STEREO
        // 3 and 5 add front centre to stereo and quad; 7 adds back centre to 5.1.
        3 -> AudioFormat.CHANNEL_OUT_STEREO or AudioFormat.CHANNEL_OUT_FRONT_CENTER
        4 -> AudioFormat.CHANNEL_OUT_QUAD
        5 -> AudioFormat.CHANNEL_OUT_QUAD or AudioFormat.CHANNEL_OUT_FRONT_CENTER
        6 -> AudioFormat.CHANNEL_OUT_5POINT1
        7 -> AudioFormat.CHANNEL_OUT_5POINT1 or AudioFormat.CHANNEL_OUT_BACK_CENTER
        8 -> AudioFormat.CHANNEL_OUT_7POINT1_SURROUND
        // Counts 9, 11, 13 to 23, above 24, zero or negative (the unknown -1) give
        // CHANNEL_INVALID.
        10 -> AudioFormat.CHANNEL_OUT_5POINT1POINT4
        12 -> AudioFormat.CHANNEL_OUT_7POINT1POINT4
        24 -> AudioFormat.CHANNEL_OUT_22POINT2
        else -> AudioFormat.CHANNEL_INVALID
    }
}
