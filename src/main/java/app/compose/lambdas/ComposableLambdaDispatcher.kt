/*
 * Implements one three-argument function whose behaviour is chosen by the constructor's index in a
 * single when expression, so each index acts as a separate lambda. Most indexes treat the
 * arguments as a receiver scope, a Composer and an Int of flags. They test the flags through
 * composer.S, then either emit content or call composer.V, and return Unit. Indexes 7 and 8
 * instead return a Boolean from a Ktor retry context plus a failure or a response, while 14, 16
 * and 17 measure a Measurable under Constraints and return whatever k_2.p or k_2.S returns. Every
 * branch casts its arguments first, and the only state is index, which is a val and never changes.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import F.O0_2
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.request.HttpRequest
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.k_2
import coil3.compose.SubcomposeAsyncImageScope
import com.google.android.gms.internal.measurement.x2_2
import androidx.compose.runtime.Composer
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import app.ui2.r
import screen.TrailingItem
import sections.SectionItem
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import io.ktor.client.statement.HttpResponse
import androidx.compose.ui.layout.a_5
import androidx.compose.ui.layout.b
import androidx.compose.ui.layout.d0
import c0.b
import g0.S
import g0.V
import g0.b0
import g0.g
import g0.q
import s0.a

/**
 * Shared body for several composable content lambdas, layout lambdas and
 * HTTP retry predicates; [index] selects which one runs.
 */
class ComposableLambdaDispatcher(val index: Int) :
    Function3<Any?, Any?, Any?, Any> {
    /**
     * The return type is Any so that Unit, Boolean and layout results can share one signature. An
     * index outside 0 to 28, including a negative one, falls through to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (index) {
        0 -> {
            // The cast result is unused, but the cast still throws ClassCastException when p1 is
            // not a LazyItemScope, so the receiver type is enforced even though it is never read.
            p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            // The first argument is the low bit of changed. The second is true unless bits 0x01
            // and 0x10 together equal exactly 0x10. For example, changed 16 gives 16 and so false,
            // while changed 17 gives 17 and so true. The same test repeats in every LazyItemScope,
            // RowScope and ColumnScope branch.
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                O0_2.b(composer, androidx.compose.foundation.layout.c_2.g(s0.v_2.a, 12f))
            } else {
                composer.V()
            }
            Unit
        }

        1 -> {
            p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                // Indexes 1, 5 and 9 run this identical call with identical arguments, so editing
                // one of them leaves the other two as they were.
                x2_2.a(6, 0, composer, androidx.compose.foundation.layout.a_2.l(s0.v_2.a, 16f, 0.0f, 2))
            } else {
                composer.V()
            }
            Unit
        }

        2 -> {
            p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                // Indexes 2, 6, 10 and 12 make this same call with 16f, and index 0 differs from
                // them only by using 12f.
                O0_2.b(composer, androidx.compose.foundation.layout.c_2.g(s0.v_2.a, 16f))
            } else {
                composer.V()
            }
            Unit
        }

        3 -> {
            p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val modifier = x2_2.B(s0.v_2.a)
                // Unlike index 18, this call passes a modifier and FontWeight.SemiBold. Its final
                // two ints are 24582 and 492, where index 18 passes 6 and 510.
                android.support.v4.media.session.a_2.j(
                    "mission.ws_group_import", modifier, 0L, 0L, FontWeight.SemiBold, null,
                    null, false, null, composer, 24582, 492
                )
            } else {
                composer.V()
            }
            Unit
        }

        4 -> {
            p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                x2_2.a(6, 0, composer, androidx.compose.foundation.layout.a_2.j(s0.v_2.a, 16f))
            } else {
                composer.V()
            }
            Unit
        }

        5 -> {
            p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                x2_2.a(6, 0, composer, androidx.compose.foundation.layout.a_2.l(s0.v_2.a, 16f, 0.0f, 2))
            } else {
                composer.V()
            }
            Unit
        }

        6 -> {
            p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                O0_2.b(composer, androidx.compose.foundation.layout.c_2.g(s0.v_2.a, 16f))
            } else {
                composer.V()
            }
            Unit
        }

        7 -> {
            // Retry on any failure except timeouts and cancellation
            p1 as HttpRetryShouldRetryContext
            p2 as Q9.d_2
            val cause = p3 as Throwable
            // The three timeout checks test the value returned by j8.b_2.P, while the cancellation
            // check at the end tests the raw cause itself.
            val unwrapped = j8.b_2.P(cause)
            // Returns true to allow a retry. Any throwable that matches none of the four checks
            // gives true, and a SocketTimeoutException gives false.
            !(unwrapped is HttpRequestTimeoutException || unwrapped is ConnectTimeoutException
                    || unwrapped is SocketTimeoutException || cause is CancellationException)
        }

        8 -> {
            // Retry only on 5xx responses
            p1 as HttpRetryShouldRetryContext
            p2 as HttpRequest
            val response = p3 as HttpResponse
            // status.value is the numeric HTTP code. The range is inclusive at both ends, so 500
            // and 503 yield true, while 404 and 600 yield false.
            val status = response.status.value
            status in 500..599
        }

        9 -> {
            p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                x2_2.a(6, 0, composer, androidx.compose.foundation.layout.a_2.l(s0.v_2.a, 16f, 0.0f, 2))
            } else {
                composer.V()
            }
            Unit
        }

        10 -> {
            p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                O0_2.b(composer, androidx.compose.foundation.layout.c_2.g(s0.v_2.a, 16f))
            } else {
                composer.V()
            }
            Unit
        }

        11 -> {
            val visible = p1 as Boolean
            val composer = p2 as Composer
            var changed = p3 as Int
            // The flags are updated from composer.g(visible) only when both bits of mask 6 are
            // clear: they gain 4 if that call returns true and 2 otherwise. If the caller already
            // set either bit, the value is kept as given.
            if ((changed and 6) == 0) {
                changed = changed or if (composer.g(visible)) 4 else 2
            }
            // This test uses mask 0x13 and compares against 18 because bit 0x02 is now part of it.
            // For example, changed 0 becomes 2 when composer.g returns false, and 2 and 0x13 is 2,
            // which is not 18, so the second argument is true.
            if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                if (visible) {
                    // The two branches call composer.b0 with different integer keys. Each path
                    // makes exactly one b0 call, matched by the single composer.q(false) after the
                    // if.
                    composer.b0(2054939669)
                    val modifier = androidx.compose.foundation.layout.c_2.d(s0.v_2.a, 1.0f)
                    // When visible is true, a modifier built with 1.0f and the b field of
                    // c0.o0_2.a(composer) are passed to v9.g_2.l. When it is false, nothing runs
                    // apart from the b0 and q pair.
                    v9.g_2.l(modifier, c0.o0_2.a(composer).b, null, composer, 6)
                } else {
                    composer.b0(-724524556)
                }
                composer.q(false)
            } else {
                composer.V()
            }
            Unit
        }

        12 -> {
            p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                O0_2.b(composer, androidx.compose.foundation.layout.c_2.g(s0.v_2.a, 16f))
            } else {
                composer.V()
            }
            Unit
        }

        13 -> {
            p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                O0_2.b(composer, O0_2.i(s0.v_2.a))
            } else {
                composer.V()
            }
            Unit
        }

        14 -> {
            val scope = p1 as k_2
            // The Measurable is measured once with the incoming constraints unchanged. Its a_5 and
            // b values go straight to k_2.p together with the argument built by F.f_2.
            val placeable = (p2 as Measurable).measure(p3 as Constraints)
            k_2.p(scope, placeable.a_5, placeable.b, U8.p_2(23), F.f_2(placeable, 9))
        }

        // Delegates entirely and returns whatever SubcomposeAsyncImageSingletons.a returns.
        15 -> SubcomposeAsyncImageSingletons.a(
            p1 as SubcomposeAsyncImageScope, p2 as Composer,
            p3 as Int
        )

        16 -> {
            // Measure with the horizontal inset removed on both sides
            val scope = p1 as k_2
            val measurable = p2 as Measurable
            val constraints = p3 as Constraints
            // inset comes from scope.d0, so its unit follows that call. Doubling it gives the
            // amount taken from the constraints and from a_5. For example, inset 8 gives 16, and a
            // placeable with a_5 of 100 is reported as 84.
            val inset = scope.d0(d0.b_2.a)
            val horizontal = inset * 2
            val placeable = measurable.measure(q1.c_2.i(horizontal, 0, constraints))
            // d0.a_2 receives the inset with 1 here and with 0 in index 17. That is the only
            // difference in how the two branches build their last argument.
            k_2.S(scope, placeable.a_5 - horizontal, placeable.b, d0.a_2(inset, 1, placeable))
        }

        17 -> {
            // Measure with the vertical inset removed on both sides
            val scope = p1 as k_2
            val measurable = p2 as Measurable
            val constraints = p3 as Constraints
            val inset = scope.d0(d0.b_2.b)
            val vertical = inset * 2
            // Here the doubled inset goes into the second argument of q1.c_2.i and is subtracted
            // from b instead of a_5. For example, inset 4 and b of 50 give 42.
            val placeable = measurable.measure(q1.c_2.i(0, vertical, constraints))
            k_2.S(scope, placeable.a_5, placeable.b - vertical, d0.a_2(inset, 0, placeable))
        }

        18 -> {
            p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                // Passes only the string, the composer and the ints 6 and 510. The modifier and
                // font-weight positions stay null, unlike index 3.
                android.support.v4.media.session.a_2.j(
                    "prompts.ok", null, 0L, 0L, null, null, null, false,
                    null, composer, 6, 510
                )
            } else {
                composer.V()
            }
            Unit
        }

        19 -> {
            p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int
            // Nothing is emitted when the test passes; only the negated case calls composer.V.
            // Index 27 has the same body with a ColumnScope receiver.
            if (!composer.S(changed and 1, (changed and 0x11) != 16)) {
                composer.V()
            }
            Unit
        }

        20 -> {
            p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                O0_2.b(composer, androidx.compose.foundation.layout.c_2.o(s0.v_2.a, 8f))
            } else {
                composer.V()
            }
            Unit
        }

        21 -> {
            p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                O0_2.b(composer, androidx.compose.foundation.layout.c_2.o(s0.v_2.a, 8f))
            } else {
                composer.V()
            }
            Unit
        }

        22 -> {
            p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                // Feeds the modifier from O0_2.i into c_2.g with 8f. This combines index 13's
                // O0_2.i call with the c_2.g and 8f used by index 28.
                val modifier = O0_2.i(s0.v_2.a)
                O0_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8f))
            } else {
                composer.V()
            }
            Unit
        }

        23 -> {
            p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                O0_2.b(composer, androidx.compose.foundation.layout.c_2.o(s0.v_2.a, 16f))
            } else {
                composer.V()
            }
            Unit
        }

        24 -> {
            p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                // Indexes 24 to 26 each pass only the composer and a literal 0 on to another
                // function. They read changed only for the test above.
                r.b(composer, 0)
            } else {
                composer.V()
            }
            Unit
        }

        25 -> {
            p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                SectionItem.content(composer, 0)
            } else {
                composer.V()
            }
            Unit
        }

        26 -> {
            p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                TrailingItem.content(composer, 0)
            } else {
                composer.V()
            }
            Unit
        }

        27 -> {
            p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (!composer.S(changed and 1, (changed and 0x11) != 16)) {
                composer.V()
            }
            Unit
        }

        28 -> {
            p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                O0_2.b(composer, androidx.compose.foundation.layout.c_2.g(s0.v_2.a, 8f))
            } else {
                composer.V()
            }
            Unit
        }

        else -> {
            // Reached for every index not listed, including values above 28 and negatives. It has
            // the same shape as index 0 but calls c_2.o with 12f.
            p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                O0_2.b(composer, androidx.compose.foundation.layout.c_2.o(s0.v_2.a, 12f))
            } else {
                composer.V()
            }
            Unit
        }
    }
}
