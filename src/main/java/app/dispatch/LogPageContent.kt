/*
 * Implements one Function1 whose kind picks a callback. Most callbacks write the argument, or a
 * value derived from it, into the state object given at construction. The state is nullable, but
 * every branch except 9 and 10 dereferences it with !!, so those other kinds need a non-null
 * state. Kinds 1 and 11 treat the current state value as a function and call it. Kind 16 instead
 * reads the state and returns a value.
 */
package app.dispatch

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.unit.Density
import model.SelectedItem
import screens.StateDisposer
import settings.AppSettings
import settings.INSTANCE
import settings.delegatedProperties
import z0.a
import ui.Widgets

/**
 * One-argument callbacks merged into one class; [kind] selects which one runs on [state].
 */
class LogPageContent(val kind: Int, val state: g0.n0_2?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val boolean = p1 as Boolean
                // The setting is written through AppSettings.toggleDelegate for
                // delegatedProperties[3] before the state copy changes.
                AppSettings.toggleDelegate.setValue(AppSettings.INSTANCE, AppSettings.delegatedProperties[3], boolean)
                state!!.value = boolean
                return Unit
            }
            1 -> {
                val input = p1 as Float
                // The current state value must be a one-argument function that returns a Number.
                // Its result is converted to Float, so an Int 3 becomes 3.0f.
                return ((state!!.value as Function1<Any?, Any?>).invoke(input) as Number).toFloat()
            }
            2 -> {
                val longLong = p1 as Long
                state!!.value = longLong
                return Unit
            }
            // These five kinds share this body, and each accepts null.
            3, 4, 5, 6, 7 -> {
                state!!.value = p1 as String?
                return Unit
            }
            8 -> {
                val selection = p1 as X.k_2
                // Stores selection.b when selection.c is true, and selection.a otherwise.
                state!!.value = if (selection.c) selection.b else selection.a
                return Unit
            }
            9 -> {
                // This is the only branch that checks for a null state. With no target, the list
                // is dropped.
                val value = p1 as List<*>?
                val target = state
                if (target != null) {
                    target.value = value
                }
                return Unit
            }
            10 -> {
                p1 as DisposableEffectScope
                // state is passed on as is, so a null state reaches StateDisposer.
                return StateDisposer(5, state)
            }
            11 -> {
                val offset = p1 as z0.e_2?
                (state!!.value as Function1<Any?, Any?>).invoke(offset)
                return Unit
            }
            12, 13, 14 -> {
                state!!.value = p1 as R0.y_2?
                return Unit
            }
            15 -> {
                val boolean2 = p1 as Boolean
                state!!.value = boolean2
                return Unit
            }
            16 -> {
                p1 as Density
                // The state value must be a z0.e_2 whose a packs two Float bit patterns, one in
                // the high 32 bits and one in the low 32 bits. The low result is masked with
                // 0xffffffffL, so a negative value such as -1 cannot spill sign bits into the high
                // half.
                val offsetState: g0.G1_2 = state!!
                // Rounds both halves of the packed offset and packs them again.
                val packed = (Za.c_2.b(Float.fromBits(((offsetState.value as z0.e_2).a shr 32).toInt())).toLong() shl 32) or
                    (Za.c_2.b(Float.fromBits(((offsetState.value as z0.e_2).a and 0xffffffffL).toInt())).toLong() and 0xffffffffL)
                return q1.q_2(packed)
            }
            17 -> {
                val text = p1 as String
                state!!.value = gb.z_2.p(text, " ", "")
                return Unit
            }
            18 -> {
                val text = p1 as String
                state!!.value = text
                return Unit
            }
            19 -> {
                // A null argument stores the translated invite.code_success text instead.
                val text = p1 as String?
                state!!.value = text ?: Widgets.translate("invite.code_success")
                return Unit
            }
            20 -> {
                val value3 = p1 as String
                // Input is stored only when it is empty or when gb.y_2.i returns non-null for it.
                // Otherwise the previous value stays.
                if (value3.length == 0 || gb.y_2.i(value3) != null) {
                    state!!.value = value3
                }
                return Unit
            }
            21 -> {
                state!!.value = p1 as SelectedItem?
                return Unit
            }
            else -> {
                // This branch handles kind 22 and above, as well as negative kinds.
                val value4 = p1 as String
                state!!.value = value4
                return Unit
            }
        }
    }
}
