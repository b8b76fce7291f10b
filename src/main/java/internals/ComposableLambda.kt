package internals

import androidx.compose.runtime.internal.ComposableLambdaImpl

/** Compose's composable lambda object under the name the merged lambdas use. */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

/** A composable lambda object around [block] with group [key] ([ComposableLambdaImpl], arguments in the merged code's order). */
fun ComposableLambda(block: Any, tracked: Boolean, key: Int): ComposableLambda = ComposableLambdaImpl(key, tracked, block)
