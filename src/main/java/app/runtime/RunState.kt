package app.runtime

import androidx.compose.runtime.Recomposer

/** Compose's [Recomposer.State] under the name app/coroutines/LambdaDispatcher.kt uses. */
typealias RunState = Recomposer.State
