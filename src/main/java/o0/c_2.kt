package o0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** A composable lambda for [block] under [key] ([composableLambdaInstance], arguments in the merged code's order). */
@Suppress("FunctionName")
fun c_2(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)
