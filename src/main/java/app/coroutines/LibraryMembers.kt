package app.coroutines

import semantics.SemanticsKeys
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** [SemanticsKeys.Key.set] under the name [LambdaDispatcher] calls it by. */
internal fun <T> SemanticsKeys.Key<T>.setValue(receiver: SemanticsPropertyReceiver, value: T) = set(receiver, value)
