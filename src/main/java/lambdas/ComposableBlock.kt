package lambdas

import androidx.compose.runtime.Composer

/** A composable content lambda as it is at run time, (Composer, changed) -> Unit. */
typealias ComposableBlock = (Composer, Int) -> Unit
