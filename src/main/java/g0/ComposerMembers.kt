@file:OptIn(InternalComposeApi::class)

package g0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

/*
 * The Compose composer's members under the obfuscated names the compiled-looking code calls. Each hands on to the
 * public Composer member of the same job.
 */

/** Composer.shouldExecute: whether the group's body runs; [flags] carries the force bit, [parametersChanged] the skip check. */
fun Composer.S(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** Composer.compositeKeyHashCode. */
val Composer.U: Long get() = compositeKeyHashCode

/** Composer.currentCompositionLocalMap. */
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap

/** Composer.startReusableNode. */
fun Composer.e0() = startReusableNode()

/** Composer.inserting: whether this pass inserts new groups and nodes. */
val Composer.T: Boolean get() = inserting

/** Composer.createNode: creates the node of the group opened by [e0] with [factory]. */
fun <T> Composer.k(factory: () -> T) = createNode(factory)

/** Composer.useNode: keeps the existing node of the group opened by [e0]. */
fun Composer.o0() = useNode()

/** Composer.rememberedValue. */
fun Composer.P(): Any? = rememberedValue()

/** Composer.updateRememberedValue. */
fun Composer.l0(value: Any?) = updateRememberedValue(value)

/** Ends the current group: a node group (endNode) when [isNode], else a replace group (endReplaceGroup). */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** Composer.skipToGroupEnd. */
fun Composer.V() = skipToGroupEnd()

/** Composer.changed for any value. */
fun Composer.h(value: Any?): Boolean = changed(value)

/** Composer.changed for any value (the form the remembered view model checks take). */
fun Composer.f(value: Any?): Boolean = changed(value)

/** Composer.consume: the current value of [local]. */
fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)

/** Composer.startReplaceGroup. */
fun Composer.b0(key: Int) = startReplaceGroup(key)

/** Composer.changed for a Boolean. */
fun Composer.g(value: Boolean): Boolean = changed(value)

/** Composer.startRestartGroup. */
fun Composer.c0(key: Int): Composer = startRestartGroup(key)

/** Composer.endRestartGroup: the group's scope ([P0_2]), null when nothing in it can recompose. */
fun Composer.u(): P0_2? = endRestartGroup()?.let { P0_2(it) }

/** Composer.startDefaults. */
fun Composer.X() = startDefaults()

/** Composer.defaultsInvalid. */
fun Composer.B(): Boolean = defaultsInvalid

/** Composer.endDefaults. */
fun Composer.r() = endDefaults()
