package textspans

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** A span drawing its text in [typeface] (the merged span callback, app/adapters/ScreenContentLambda kind 8). */
class TypefaceSpanWrapper(private val kind: Int, private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) = apply(paint)

    /**
     * The typeface is set for measuring too, so widths and line breaks match what is drawn.
     */
    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        paint.typeface = typeface
    }
}
