package android.support.v4.media.session

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.runComposable
import app.home.serializers.Timestamps
import app.home.serializers.current
import app.home.serializers.points
import app.home.serializers.target
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** App composables and Compose helpers that R8 merged under this name. */
@Suppress("ClassName")
object a_2 {
    /** Updater.set: when inserting or when [value] differs from the remembered one, remembers it and applies [block] with it to the current node. */
    @JvmStatic
    fun P(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        // The cast is unchecked: a block whose receiver or value type does not match fails only
        // when applied, on insert or on a changed value.
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }

    /** The user's points on the home screen: the points, and the progress from current towards target. */
    @Composable
    @JvmStatic
    fun c(points: Timestamps) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(text = points.points.toString(), style = MaterialTheme.typography.titleLarge)
            // Without a positive target the bar is hidden, which also keeps the division below
            // from dividing by zero.
            if (points.target > 0L) {
                // Clamped so points past the target show a full bar: 150 of 100 shows 1.0, -5 of
                // 100 shows 0.
                LinearProgressIndicator(progress = { (points.current.toFloat() / points.target).coerceIn(0f, 1f) })
            }
        }
    }

    /** [c] in the form the merged restart lambdas call, with the composer passed in. */
    @JvmStatic
    @JvmName("cWithComposer")
    fun c(points: Timestamps, composer: Composer, changed: Int) {
        // changed is not read here.
        composer.runComposable { c(points) }
    }

    /** The user's coin balance ([app.wallet.BalanceText]) with the composer passed in. */
    @JvmStatic
    fun a(coins: Float?, modifier: Modifier, composer: Composer, changed: Int) =
        composer.runComposable { app.wallet.BalanceText(coins, modifier) }

    /** Adds the pointer [change] to the velocity [tracker]; [offset] is zero in every caller. */
    @JvmStatic
    fun m(tracker: androidx.compose.ui.input.pointer.util.VelocityTracker, change: androidx.compose.ui.input.pointer.PointerInputChange, offset: Long) =
        tracker.addPointerInputChange(change)

    /** Whether the pager last scrolled towards later pages (a fling of [velocity] then snaps forward). */
    @JvmStatic
    fun M(state: androidx.compose.foundation.pager.PagerState, velocity: Float): Boolean = state.lastScrolledForward

    /** How far the pager is past its current page, in pixels. */
    @JvmStatic
    fun y(state: androidx.compose.foundation.pager.PagerState): Float =
        state.currentPageOffsetFraction * state.layoutInfo.pageSize
    /**
     * The wrapper whose restart lambda is Function2Adapter kind 0: [content] under an [enabled] flag. Stand-in: the
     * wrapper is not in the tree and nothing builds it, so it shows [content] alone.
     */
    @Composable
    @JvmStatic
    fun g(enabled: Boolean, content: @Composable () -> Unit) {
        content()
    }

    /** A text range from [start] to [end], packed start high, end low (a TextRange's value). */
    @JvmStatic
    fun i(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    /** A text in the app's language: [text] is a key of the backend's texts (app.ui.Text). */
    @Composable
    @JvmStatic
    fun j(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontWeight: FontWeight? = null,
        textAlign: TextAlign? = null,
        style: TextStyle = LocalTextStyle.current,
        softWrap: Boolean = true,
        fontSize: TextUnit = TextUnit.Unspecified,
        prefix: String = "",
    ) {
        // Merging keeps the style's own size when fontSize is unspecified; a given size overrides
        // it.
        app.ui.Text(text, modifier, color, fontWeight, textAlign, style.merge(TextStyle(fontSize = fontSize)), softWrap, prefix)
    }

    /** A one-line text field whose [label] is a key of the backend's texts, shown through [visualTransformation]. */
    @Composable
    @JvmStatic
    fun h(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        label: String,
        visualTransformation: VisualTransformation = VisualTransformation.None,
    ) {
        // singleLine keeps Enter from adding line breaks; the label goes through LocalizedText so
        // it shows in the app's language.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            label = { app.ui.LocalizedText(label) },
            singleLine = true,
            visualTransformation = visualTransformation,
        )
    }

    /**
     * [j] in the compiled form the merged content lambdas call: colour and font size packed, the composer passed in,
     * and the bits of [defaults] marking the arguments left at their defaults (1 modifier, 2 color, 3 fontSize,
     * 4 fontWeight, 5 textAlign, 6 style, 7 softWrap, 8 prefix).
     */
    @JvmStatic
    @JvmName("j")
    fun j(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, textAlign: TextAlign?,
        style: TextStyle?, softWrap: Boolean, prefix: String?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // A clear bit means the caller passed that argument; bit 0 is unused. Example: defaults 12
        // (bits 2 and 3) leaves color and fontSize at their defaults.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // Unpacked even when bit 3 marks fontSize as default; the result is then dropped.
        val size = app.ui2.C_2.unpack(fontSize)
        composer.runComposable {
            // Passed by position to the composable j, whose order differs: fontSize comes after
            // softWrap. A null modifier, style or prefix falls back to its default even when its
            // bit says it was given.
            j(
                text ?: "",
                if (given(1) && modifier != null) modifier else Modifier,
                if (given(2)) Color(color.toULong()) else Color.Unspecified,
                if (given(4)) fontWeight else null,
                if (given(5)) textAlign else null,
                if (given(6) && style != null) style else LocalTextStyle.current,
                if (given(7)) softWrap else true,
                if (given(3)) size else TextUnit.Unspecified,
                if (given(8) && prefix != null) prefix else "",
            )
        }
    }
}
