@file:OptIn(InternalComposeApi::class)

package g0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/**
 * The composer as the merged route lambdas cast it (the runtime's implementation class; the public [Composer]
 * here), with the members they call under the implementation's names.
 */
typealias ComposerImpl = Composer

/** Ends the current group: a node group (endNode) when [isNode], else a replace group (endReplaceGroup). */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** Composer.shouldExecute with the arguments in the implementation's order: [flags] first, then [parametersChanged]. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** Composer.currentCompositionLocalMap in the call form the merged layout code uses. */
fun Composer.currentCompositionLocalMap(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** Composer.Empty: the value of a slot that holds nothing yet. */
val Composer.Companion.empty: Any get() = Empty
