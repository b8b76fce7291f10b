/*
 * Draws a horizontal status row in Compose: a padded gradient background holding an optional app
 * name, a "Core: v" version label, an "ST: v" status label, a small colored dot and the word
 * Running or Stopped. The Boolean in visibleState's second slot picks the dot color and the word.
 * appMetaState supplies the name and version, and statusState supplies the status string. A view
 * model S_2 is resolved through an injection scope and remembered in the composition, and its
 * first gradient list is cached for later passes. The composer calls come in start and end pairs
 * (b0 with q(false), e0 with q(true)), so any new branch must keep them paired.
 */
package app.mission.group

import A0.t0_2
import F.O0_2
import F.x0_2
import P5.S_2
import c0.L1_2
import c0.o0_2
import com.jalratro.hall.network.plugin.AppMeta
import app.decode.X_2
import app.decode.a
import g0.B0_2
import g0.n0_2
import app.ui2.H_2
import q1.x_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import F.a
import F.b
import c0.d
import c0.i
import c0.l
import c0.q
import c0.w_3
import g0.P
import g0.T
import g0.U
import g0.b0
import g0.e0
import g0.f
import g0.k
import g0.l
import g0.l0
import g0.o0
import g0.q
import androidx.compose.ui.text.font.FontWeight
import s0.a
import s0.l

/**
 * kind only chooses which set of group keys the shared body uses; every value other than 0 or 1
 * falls to the third set.
 */
class StatusContentLambda(
    val visibleState: Pair<*, *>,
    val appMetaState: n0_2,
    val statusState: n0_2,
    val kind: Int
) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * changed is never read, so each call rebuilds the whole row.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // All kinds share this body; only the composer group keys differ
        val runningGroupKey: Int
        val stoppedGroupKey: Int
        val missingNameGroupKey: Int
        val nameGroupKey: Int
        when (kind) {
            0 -> {
                runningGroupKey = -233529147
                stoppedGroupKey = -233527591
                missingNameGroupKey = -1095664770
                nameGroupKey = -1095664769
            }
            1 -> {
                runningGroupKey = -492614559
                stoppedGroupKey = -492613003
                missingNameGroupKey = -1405992790
                nameGroupKey = -1405992789
            }
            else -> {
                runningGroupKey = -918430076
                stoppedGroupKey = -918428520
                missingNameGroupKey = -618880793
                nameGroupKey = -618880792
            }
        }
        val indicatorColor: Long
        // The cast throws if the second slot is not a Boolean; true gives a fixed color constant,
        // false the theme's w_3 color.
        if (visibleState.second as Boolean) {
            composer.b0(runningGroupKey)
            composer.q(false)
            indicatorColor = v9.g_2.d(4280468830L)
        } else {
            composer.b0(stoppedGroupKey)
            // The theme lookup needs the composer, so it runs before this group is closed; the
            // constant in the other branch needs none.
            indicatorColor = o0_2.a(composer).w_3
            composer.q(false)
        }
        val injectionScope = B0_2.b(composer, -1168520582, composer, -1633490746)
        // A changed scope always fetches a fresh view model; otherwise the remembered one is
        // reused and only created when the slot is still empty.
        val scopeChanged = composer.f(null) or composer.f(injectionScope)
        var cachedViewModel = composer.P()
        if (!scopeChanged) {
            if (cachedViewModel === Composer.Empty) {
                cachedViewModel = B0_2.d(S_2::class.java, injectionScope, null, composer)
                composer.l0(cachedViewModel)
            }
        } else {
            cachedViewModel = B0_2.d(S_2::class.java, injectionScope, null, composer)
            composer.l0(cachedViewModel)
        }
        composer.q(false)
        composer.q(false)
        val viewModel = cachedViewModel as S_2
        var cachedGroupState = composer.P()
        // The gradient is read from the state value once and remembered, so later emissions of
        // stateFlow do not change this row's background.
        if (cachedGroupState === Composer.Empty) {
            cachedGroupState = viewModel.stateFlow.value.itemGradient
            composer.l0(cachedGroupState)
        }
        val groupState = cachedGroupState as List<*>
        val shape = o0_2.b(composer).d
        val modifier = s0.v_2.a
        val background = androidx.compose.foundation.a_2.a(
            H_2.d(
                androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.a_2.l(modifier, 16f, 0f, 2),
                    1f
                ),
                shape
            ),
            @Suppress("UNCHECKED_CAST") Brush.horizontalGradient(groupState as List<Color>)
        )
        val spacing = 12f
        // Padding is applied after the background, so the content sits 12 units inside the
        // gradient; the same value spaces the labels below.
        val padded = androidx.compose.foundation.layout.a_2.j(background, spacing)
        // Row layout node: create or reuse it, then apply measure policy, locals and modifier
        val measurePolicy = x0_2.a(F.b_2.b, s0.d_2.l, composer, 48)
        val compositeKeyHash = composer.U.hashCode()
        val localMap = composer.l()
        val materialized = x_2.o(composer, padded)
        val nodeFactory = T0.i_2.b_4
        composer.e0()
        // While inserting, a new node is built from the factory; otherwise the existing node is
        // reused.
        if (composer.T) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        android.support.v4.media.session.a_2.P(composer, measurePolicy, T0.i_2.f)
        android.support.v4.media.session.a_2.P(composer, localMap, T0.i_2.e_3)
        val setCompositeKeyHash = T0.i_2.g
        // The key hash is written on insert or when the stored value differs from the current one.
        if (composer.T || composer.P() != compositeKeyHash) {
            B0_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        android.support.v4.media.session.a_2.P(composer, materialized, T0.i_2.d_3)
        val rowScope = F.B0_2.a
        val name = (appMetaState.value as AppMeta).name
        // A null name still opens and closes its group, which keeps the slot layout the same in
        // both cases.
        if (name == null) {
            composer.b0(missingNameGroupKey)
        } else {
            composer.b0(nameGroupKey)
            val nameStyle = o0_2.c(composer).i
            val nameColor = o0_2.a(composer).q
            L1_2.b(
                name, rowScope.a(modifier, 1f), nameColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                nameStyle, composer, 0, 0, 131064
            )
        }
        composer.q(false)
        val coreText = B0_2.f((appMetaState.value as AppMeta).version, "Core: v")
        val smallStyle = o0_2.c(composer).l
        val monospace = FontWeight.Bold
        val coreStyle = X_2.a(smallStyle, 0L, monospace, null, 0L, 0L, null, null, 16777211)
        L1_2.b(
            coreText, null, o0_2.a(composer).q, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            coreStyle, composer, 0, 0, 131066
        )
        O0_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacing))
        // A null status shows "ST: v--", and a status of "2.1" shows "ST: v2.1".
        val statusText = "ST: v".plus(statusState.value as String? ?: "--")
        val statusStyle = X_2.a(o0_2.c(composer).l, 0L, monospace, null, 0L, 0L, null, null, 16777211)
        L1_2.b(
            statusText, null, o0_2.a(composer).q, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            statusStyle, composer, 0, 0, 131066
        )
        O0_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacing))
        // The dot and the Running/Stopped text both use indicatorColor, so their colors always
        // match.
        F.j_2.a(
            androidx.compose.foundation.a_2.b(
                H_2.d(
                    androidx.compose.foundation.layout.c_2.k(modifier, 10f),
                    M.g_2.a
                ),
                indicatorColor,
                t0_2.a
            ),
            composer,
            0
        )
        O0_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, 6f))
        L1_2.b(
            if (visibleState.second as Boolean) "Running" else "Stopped", null, indicatorColor, 0L, null, 0L, null, 0L, 0,
            false, 0, 0, o0_2.c(composer).l, composer, 0, 0, 131066
        )
        // Closes the row node that e0 opened.
        composer.q(true)
    }
}

