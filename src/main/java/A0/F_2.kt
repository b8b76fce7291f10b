package A0

import androidx.compose.ui.graphics.Color

/** Compose colour constants under the obfuscated holder name the merged content lambdas read (packed values). */
@Suppress("ClassName")
object F_2 {
    /** Color.Unspecified: the component's default colour. */
    @JvmField
    val d: Long = Color.Unspecified.value.toLong()
}
