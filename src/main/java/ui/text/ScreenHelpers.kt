package ui.text

import android.text.TextPaint
import androidx.compose.ui.text.platform.setAlpha

/** Compose text's internal paint helper under the name the text paint copy calls. */
internal object ScreenHelpers {
    /** Sets [paint]'s alpha from a 0..1 fraction (Compose text's `TextPaint.setAlpha`). */
    fun applyAlpha(paint: TextPaint, alpha: Float) = paint.setAlpha(alpha)
}
