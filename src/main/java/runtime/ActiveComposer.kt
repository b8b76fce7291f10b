package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/** The Compose composer under the name app/adapters/ScreenContentLambda casts it to, with the members it calls under the runtime's other names. */
typealias ActiveComposer = Composer

/** Composer.currentCompositionLocalMap. */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** Composer.currentCompositionLocalMap. */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** Composer.startReusableNode. */
fun Composer.startNode() = startReusableNode()

/** Ends the current group: a node group (endNode) when [isNode], else a replace group (endReplaceGroup). */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** Composer.changed for a Boolean. */
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

/** Composer.changed for an Int. */
fun Composer.changedInt(value: Int): Boolean = changed(value)
