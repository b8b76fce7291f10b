/*
 * Holds one untyped source and reads it differently per method: Label treats it as a nullable list
 * of strings and shows one entry, while resolveTypeface treats it as an m1.c_2 whose e field is a
 * FontFamily.Resolver. Each caller must pass the kind of source that the method it calls expects.
 */
package app.carousel

import android.graphics.Typeface
import androidx.compose.foundation.a_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

internal class AnimatedLabelContent(
    private val source: Any?,
) {

    // Message at the given index, or empty text when there is none
    @Composable
    fun Label(index: Int) {
        @Suppress("UNCHECKED_CAST")
        val list = source as List<String>?
        val label = list?.getOrNull(index) ?: ""
        Text(
            text = label,
            modifier = a_2.d(Modifier, 1000),
            fontWeight = FontWeight.Medium,
        )
    }

    // Resolves a typeface; results that are not final are chained onto the holder's list
    fun resolveTypeface(
        fontFamily: FontFamily?,
        fontWeight: FontWeight,
        fontStyle: FontStyle,
        fontSynthesis: FontSynthesis,
    ): Typeface {
        val intrinsics = source as m1.c_2
        val result = (intrinsics.e as FontFamily.Resolver).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
        return if (result !is i1.C_2) {
            // The holder takes the result and the current j, then replaces j, so each result of
            // another type links onto the one before it.
            val holder = J9.c_2(result, intrinsics.j)
            intrinsics.j = holder
            holder.d as Typeface
        } else {
            // This branch leaves j unchanged and returns the a field directly.
            result.a as Typeface
        }
    }
}
