/*
 * Extends the platform TextPaint so Compose styling can be pushed onto it through apply calls.
 * Each call compares its argument with a cached last value and returns early when nothing changed.
 * Color, fill style, shadow layer and text decorations use the TextPaint setters directly. Blend
 * mode, shader and stroke settings go through a Compose Paint that wraps this same paint, created
 * once by ensureDelegate. A color clears the cached brush and a shader brush clears the cached
 * color, so switching back to an earlier value is applied again instead of skipped.
 */
package ui.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asComposePaint
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextDecoration

/**
 * TextPaint that applies Compose colors, brushes, shadows, decorations and draw styles,
 * skipping values that did not change since the last call.
 */
internal class ComposeTextPaint(flags: Int) : TextPaint(flags) {
    var delegate: androidx.compose.ui.graphics.Paint? = null
    /**
     * Last applied blend mode. It starts at SrcOver, a fresh paint's own mode, so only a first call
     * with SrcOver is skipped.
     */
    var blendMode: BlendMode = BlendMode.SrcOver
    /**
     * Last color set by applyColor. It is null at start and after a shader brush, so the next
     * color always gets through.
     */
    var color: Color? = null
    var brush: Brush? = null
    var shadow: Shadow? = null
    var textDecoration: TextDecoration? = null
    var shaderSize: Size? = null
    /**
     * Shader for the cached brush and size, built by derivedStateOf only when first read.
     */
    var shaderLazy: State<Shader>? = null
    var drawStyle: DrawStyle? = null

    /**
     * Wraps this paint on first use and caches the wrapper, so writes made through it land on this
     * TextPaint.
     */
    fun ensureDelegate(): androidx.compose.ui.graphics.Paint = delegate ?: asComposePaint().also { delegate = it }

    fun applyBlendMode(blendMode: BlendMode) {
        if (blendMode == this.blendMode) return
        ensureDelegate().blendMode = blendMode
        this.blendMode = blendMode
    }

    fun applyBrush(brush: Brush?, size: Size, alpha: Float) {
        if (brush == null) {
            shaderLazy = null
            this.brush = null
            shaderSize = null
            shader = null
        } else if (brush is SolidColor) {
            // A solid brush becomes a plain color, combined with alpha by ColorMath.modulate, and
            // then takes the color path with its skip check.
            return applyColor(ColorMath.modulate(brush.value, alpha))
        } else if (brush is ShaderBrush) {
            // The shader is only rebuilt for a new brush or size, and never for an unspecified size
            if (brush != this.brush || shaderSize != size) {
                // With an unspecified size the caches stay as they were, so the shader read below
                // is the previous one, or null if none was built.
                if (size != Size.Unspecified) {
                    this.brush = brush
                    shaderSize = size
                    shaderLazy = derivedStateOf { brush.createShader(size) }
                }
            }

            // On a second call with the same brush and size, the rebuild is skipped and the cached
            // derived state is read, so createShader does not run again.
            val shader = shaderLazy?.value
            ensureDelegate().shader = shader
            // Clearing the cached color makes a later applyColor with the old color set it again
            // instead of skipping it.
            color = null
            ScreenHelpers.applyAlpha(this, alpha)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    fun applyColor(color: Color) {
        if (this.color != color) {
            // Color.Unspecified is ignored entirely, leaving the current color and any shader in
            // place.
            if (color != Color.Unspecified) {
                this.color = color
                setColor(color.toArgb())
                shaderLazy = null
                brush = null
                shaderSize = null
                // Removing the shader lets the solid color set above be what draws.
                shader = null
            }
        }
    }

    fun applyDrawStyle(drawStyle: DrawStyle?) {
        // A null style is ignored and keeps whatever style was last applied.
        if (drawStyle == null || drawStyle == this.drawStyle) return
        this.drawStyle = drawStyle
        if (drawStyle == Fill) {
            setStyle(Paint.Style.FILL)
        } else if (drawStyle is Stroke) {
            val ds = drawStyle
            val pd = ensureDelegate()
            pd.style = PaintingStyle.Stroke
            pd.strokeWidth = ds.width
            pd.strokeMiterLimit = ds.miter
            pd.strokeJoin = ds.join
            pd.strokeCap = ds.cap
            // The stroke's path effect (null for none) replaces the paint's.
            ensureDelegate().pathEffect = ds.pathEffect
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    fun applyShadow(shadow: Shadow?) {
        if (shadow == null || shadow == this.shadow) return
        this.shadow = shadow
        if (shadow == Shadow.None) {
            clearShadowLayer()
        } else {
            // A zero blur becomes Float.MIN_VALUE because setShadowLayer removes the shadow layer
            // when the radius is 0, which would drop a sharp shadow.
            val radius = if (shadow.blurRadius == 0.0f) Float.MIN_VALUE else shadow.blurRadius
            setShadowLayer(radius, shadow.offset.x, shadow.offset.y, shadow.color.toArgb())
        }
    }

    fun applyTextDecoration(textDecoration: TextDecoration?) {
        if (textDecoration == null || textDecoration == this.textDecoration) return
        this.textDecoration = textDecoration
        // Each flag follows whether the decoration contains it, so Underline alone also turns
        // strike-through off.
        setUnderlineText(textDecoration.contains(TextDecoration.Underline))
        setStrikeThruText(textDecoration.contains(TextDecoration.LineThrough))
    }
}
