package Za

import kotlin.math.roundToInt

/** Kotlin math helpers under the names the merged code calls. */
@Suppress("ClassName")
object c_2 {
    /** [value] rounded to the nearest Int (kotlin.math.roundToInt). */
    @JvmStatic
    fun b(value: Float): Int = value.roundToInt()
}
