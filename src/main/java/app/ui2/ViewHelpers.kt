/*
 * Collects UI helpers built around one packing rule: two floats travel in one Long, the first in
 * the high 32 bits and the second in the low 32 bits. packFloats writes that layout,
 * rectFromOffsetAndSize reads it back, and ViewHelpers.unpackRect reuses the reader.
 * PromoTitleInput builds a text field from a PromoViewModel and keeps its error holder, effect and
 * callbacks in composer slots between runs. The other functions map Android view geometry into
 * parent coordinates or screen-edge insets, approximate a cube root, and run a backtracking parser
 * over a stack of alternatives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui2

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.graphics.Shape
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import g0.B
import g0.P
import g0.P0_2
import g0.Q0_2
import g0.Q_2
import g0.S
import g0.V
import g0.X
import g0.b0
import g0.c0
import g0.f
import g0.h
import g0.l0
import g0.n0_2
import g0.q
import g0.r
import g0.u
import yb.a
import yb.b
import app.ui.InputFields
import u5.PromoViewModel
import ub.S_2
import kotlin.reflect.KCallable
import v9.EdgeInsets
import v9.ViewFrame
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import app.i18n.Localization
import util.UiUtils

fun PromoTitleInput(viewModel: PromoViewModel?, composer: Composer, changed: Int) {
    var vm = viewModel
    composer.c0(29163835)
    // Bit 1 is forced on, so (dirty and 3) != 2 reduces to whether bit 0 of changed is set.
    val dirty = changed or 2
    if (composer.S(dirty and 1, (dirty and 3) != 2)) {
        composer.X()
        // The view model is looked up again unless bit 0 of changed is set and composer.B()
        // returns false; in that case V() runs and the vm passed in is kept.
        if ((changed and 1) != 0 && !composer.B()) {
            composer.V()
        } else {
            // Resolve the view model from the current store owner
            composer.b0(-924953623)
            // With no store owner in the composition, the lookup stops with an
            // IllegalStateException instead of creating a view model.
            val owner: ViewModelStoreOwner = B2.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = Mc.a_2.a(owner)
            val scope = sc.b_2.a(composer)
            // The owner's viewModelStore, its extras and the sc.b_2 scope decide which instance
            // comes back; the cast below fails with ClassCastException for any other ViewModel
            // type.
            val resolved: ViewModel = L0.f_2.S(PromoViewModel::class, owner.viewModelStore, extras, scope)
            composer.q(false)
            vm = resolved as PromoViewModel
        }
        composer.r()
        val uiState: n0_2 = V6.h_2.n(vm!!.uiState, composer)
        val fieldState: LazyListState = H.A_2.a(composer)
        val state = uiState.value as I4.PromoUiState?
        val inputChanged = composer.f(state?.input)
        // Error state is reset whenever the input changes
        var errorHolder = composer.P()
        // Each remembered slot below follows the same pattern. P() reads the stored value, and
        // when a tracked key changed or the slot still holds g0.p_2.b, a new value is built and
        // saved with l0.
        if (inputChanged || errorHolder === g0.p_2.b) {
            errorHolder = V6.h_2.C(null)
            composer.l0(errorHolder)
        }
        val errorState = errorHolder as n0_2
        val error = errorState.value as X4.FieldError?
        val effectChanged = composer.h(vm) or composer.f(errorState)
        var effect = composer.P()
        if (effectChanged || effect === g0.p_2.b) {
            effect = u5.a_2(vm, errorState, null)
            composer.l0(effect)
        }
        Q_2.d(composer, error, effect as Function2<Any?, Any?, Any?>)
        var reference = composer.P()
        // This reference has no keys, so it is stored once and only its name is read, as the text
        // input's third argument.
        if (reference === g0.p_2.b) {
            reference = u5.b_2.a
            composer.l0(reference)
        }
        val name = (reference as KCallable<*>).name
        val actionChanged = composer.h(vm) or composer.f(errorState)
        var onAction = composer.P()
        if (actionChanged || onAction === g0.p_2.b) {
            // Q0_2 is built from the view model and the error holder and is rebuilt under the same
            // keys as the effect.
            onAction = Q0_2(vm, 13, errorState)
            composer.l0(onAction)
        }
        val valueChanged = composer.f(uiState) or composer.f(errorState)
        var onValueChange = composer.P()
        if (valueChanged || onValueChange === g0.p_2.b) {
            // The value-change callback is keyed on the collected uiState and the error holder,
            // not on the view model.
            onValueChange = K5.j_2(uiState, errorState, 1)
            composer.l0(onValueChange)
        }
        InputFields.TextInput(
            "promo.title", fieldState, name, false, null, onAction as () -> Any?, null, null,
            onValueChange as Function1<Any?, Any?>, composer, 6, 216
        )
    } else {
        composer.V()
    }
    // When u() returns a scope, its d field gets t5.d_2 built from the vm in hand and the original
    // changed value.
    val restartScope: P0_2? = composer.u()
    if (restartScope != null) {
        restartScope.d = t5.d_2(vm, changed, 1)
    }
}

/**
 * The offset holds left and top and the size holds width and height, each as float bits in the
 * high and low halves; right and bottom are the sums. For example, offset packFloats(10f, 20f)
 * with size packFloats(30f, 40f) gives Rect(10, 20, 40, 60).
 */
fun rectFromOffsetAndSize(offset: Long, size: Long): androidx.compose.ui.geometry.Rect {
    val leftBits = (offset shr 32).toInt()
    val left = Float.fromBits(leftBits)
    val topBits = (offset and 0xffffffffL).toInt()
    val top = Float.fromBits(topBits)
    val right = Float.fromBits((size shr 32).toInt()) + Float.fromBits(leftBits)
    val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + Float.fromBits(topBits)
    return androidx.compose.ui.geometry.Rect(left, top, right, bottom)
}

// Packs two floats into one long: x in the high 32 bits, y in the low 32 bits
fun packFloats(x: Float, y: Float): Long {
    val xBits = x.toRawBits().toLong()
    // Masking keeps a negative y, whose Int bits sign-extend to ones, from overwriting the x half;
    // for y = -1f all upper 32 bits would otherwise be set.
    return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
}

fun graphicsLayerWithShape(modifier: s0.v_2, shape: Shape): s0.v_2 {
    // Same call as defaultGraphicsLayer, except that shape is passed and the final integer
    // argument differs.
    return androidx.compose.ui.graphics.a_2.c(modifier, 0.0f, 0.0f, 0.0f, 0.0f, shape, 518143)
}

fun defaultGraphicsLayer(modifier: s0.v_2): s0.v_2 {
    return androidx.compose.ui.graphics.a_2.c(modifier, 0.0f, 0.0f, 0.0f, 0.0f, null, 520191)
}

// Cube root: bit-level initial estimate refined by two Newton iterations
fun fastCbrt(x: Float): Float {
    // The raw bits are widened to Long, masked to 33 bits and divided by 3 before the constant is
    // added, which gives the first guess.
    val estimate = Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
    // Each line is one Newton step, y - (y - x / y²) / 3, which equals (2y + x / y²) / 3.
    val refined = estimate - (estimate - x / (estimate * estimate)) * 0.33333334f
    return refined - (refined - x / (refined * refined)) * 0.33333334f
}

fun boundsInParent(group: ViewGroup, view: View): ViewFrame? {
    // A view with no parent cannot be mapped, so null comes back before any work is done.
    if (view.parent == null) {
        return null
    }
    val rect = Rect()
    // getDrawingRect starts at the view's scroll offset, so that offset is part of the position
    // mapped into group's coordinates.
    view.getDrawingRect(rect)
    try {
        // offsetDescendantRectToMyCoords throws IllegalArgumentException when view is not a
        // descendant of group; that case also yields null.
        group.offsetDescendantRectToMyCoords(view, rect)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        return null
    }
    return ViewFrame(rect.left, rect.top, view.width, view.height)
}

// Returns how far the system bars and cutouts overlap the visible part of the view
fun visibleSafeInsets(view: View): EdgeInsets? {
    // A view with zero height gets null without any insets being read.
    if (view.height != 0) {
        val rootView = view.rootView
        val rootInsets: EdgeInsets?
        if (Build.VERSION.SDK_INT >= 30) {
            val rootWindowInsets = rootView.rootWindowInsets
            if (rootWindowInsets != null) {
                // On API 30 and above, status bar, display cutout, navigation bar and caption bar
                // insets are merged into one Insets value.
                val insets = rootWindowInsets.getInsets(
                    WindowInsets.Type.statusBars()
                        or WindowInsets.Type.displayCutout() or WindowInsets.Type.navigationBars()
                        or WindowInsets.Type.captionBar()
                )
                rootInsets = if (insets != null) {
                    val top = insets.top.toFloat()
                    val right = insets.right.toFloat()
                    val bottom = insets.bottom.toFloat()
                    val left = insets.left.toFloat()
                    EdgeInsets(top, right, bottom, left)
                } else {
                    null
                }
            } else {
                rootInsets = null
            }
        } else {
            val rootWindowInsets = rootView.rootWindowInsets
            rootInsets = if (rootWindowInsets != null) {
                val top = rootWindowInsets.systemWindowInsetTop.toFloat()
                val right = rootWindowInsets.systemWindowInsetRight.toFloat()
                // Below API 30 the bottom takes the smaller of the system window and stable bottom
                // insets, so a bottom inset larger than the stable one is capped.
                val bottom = Math.min(
                    rootWindowInsets.systemWindowInsetBottom,
                    rootWindowInsets.stableInsetBottom
                ).toFloat()
                val left = rootWindowInsets.systemWindowInsetLeft.toFloat()
                EdgeInsets(top, right, bottom, left)
            } else {
                null
            }
        }
        if (rootInsets != null) {
            val rootWidth = rootView.width.toFloat()
            val rootHeight = rootView.height.toFloat()
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            // Each edge keeps only the part of the root inset that the view's visible rect
            // reaches. With a 24 px top inset, a visible top at 10 gives 14 and a visible top at
            // 100 gives 0.
            val top = Math.max(rootInsets.top - rect.top, 0.0f)
            val left = rect.left
            // Right and bottom use the view's full size from its visible left or top. A view at
            // left 0 and width 1000 in a 1080-wide root with a 48 px right inset gives min(-80, 0)
            // + 48 = -32, clamped to 0, while width 1080 gives the full 48.
            val right = Math.max(Math.min(view.width + left - rootWidth, 0.0f) + rootInsets.right, 0.0f)
            val visibleTop = rect.top
            val bottom = Math.max(Math.min(view.height + visibleTop - rootHeight, 0.0f) + rootInsets.bottom, 0.0f)
            val leftInset = Math.max(rootInsets.left - rect.left, 0.0f)
            return EdgeInsets(top, right, bottom, leftInset)
        }
    }
    return null
}

/**
 * Runs a depth-first search over parser alternatives: each frame holds a container, a parser and a
 * start position, and the first branch that ends exactly at the end of input returns its
 * container.
 */
fun parse(parser: yb.p_2<Any?>, input: String, initialContainer: yb.b_2): yb.b_2 {
    val errors = ArrayList<yb.h_2>()
    val stack = arrayListOf(yb.l(initialContainer, parser, 0))
    outer@ while (true) {
        val frame = stack.removeLastOrNull()
        if (frame == null) {
            // An empty stack means every branch failed; when there are several errors, yb.m_2
            // orders them before the message is built.
            if (errors.size > 1) {
                errors.sortWith(yb.m_2())
            }
            val message: String
            if (errors.size == 1) {
                // A single error gives its a field and the text its b function returns. Several
                // errors are joined with ", " through S_2(26), with 33 characters per error
                // reserved up front.
                message = "Position " + errors[0].a + ": " + errors[0].b.invoke()
            } else {
                val capacity = errors.size * 33
                val builder = StringBuilder(capacity)
                errors.joinTo(builder, ", ", transform = S_2(26) as (yb.h_2) -> CharSequence)
                message = builder.toString()
            }
            throw yb.i_2(message)
        }
        // Each frame works on a copy of its container, so operations in one branch cannot change
        // what a sibling branch starts from.
        val container = (frame.a as yb.b_2).copy() as yb.b_2
        var position = frame.c
        val current = frame.b
        val operations = current.a
        val followUps = current.b
        val count = operations.size
        var index = 0
        while (index < count) {
            // An operation returns the next position as an Int to continue, or a yb.h_2 error that
            // ends this branch and moves on to the next frame.
            val result = current.a[index].a(container, input, position)
            if (result is Int) {
                position = result
                index++
                continue
            }
            if (result !is yb.h_2) {
                val text = "Unexpected parse result: " + result
                throw IllegalStateException(text)
            }
            errors.add(result)
            continue@outer
        }
        if (followUps.isEmpty()) {
            // A branch with no follow-ups succeeds only if it stopped exactly at the end of input;
            // stopping at 5 in a 7-character input records an error at 5 with yb.n_2.a.
            if (position == input.length) {
                return container
            }
            errors.add(yb.h_2(position, yb.n_2.a))
            continue
        }
        // Push follow-up parsers in reverse so the first one is tried first
        var next = followUps.size - 1
        while (next >= 0) {
            stack.add(yb.l(container, followUps[next], position))
            next--
        }
    }
}

/** The small UI helpers the home cards call. */
object ViewHelpers {
    /** The config's icon named [name] ([app.ui.icons.NamedIcon]). */
    @Composable
    fun NamedIcon(name: String, modifier: Modifier = Modifier) {
        app.ui.icons.NamedIcon(name, modifier)
    }

    /** The image at [url] ([UiUtils.NetworkImage]) in the space [modifier] gives it, also while it loads. */
    @Composable
    fun AsyncImage(url: String?, modifier: Modifier = Modifier) {
        // matchParentSize sizes the image to the Box that carries modifier without taking part in
        // measuring that Box.
        Box(modifier) { UiUtils.NetworkImage(url, Modifier.matchParentSize()) }
    }

    /** [text] in the app's language when it is a key of the backend's texts, else as it is. */
    fun resolve(text: String): String = Localization.translate(text)

    /** [modifier] with a plain [color] background. */
    fun background(modifier: Modifier, color: Color): Modifier = modifier.background(color)

    /** The bounds at the offset packed in [offset] with the size packed in [size] ([rectFromOffsetAndSize]). */
    @JvmStatic
    fun unpackRect(offset: Long, size: Long): geometry.Bounds = geometry.Bounds(rectFromOffsetAndSize(offset, size))
}
