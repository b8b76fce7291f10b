package app.coroutines

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import semantics.SemanticsKeys
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Library members under the names [LambdaDispatcher] calls them by. */
internal val LinkAnnotation.Url.value: String get() = url

internal val LinkAnnotation.Url.listener: LinkInteractionListener? get() = linkInteractionListener

internal val LinkAnnotation.Clickable.value: String get() = tag

internal val LinkAnnotation.Clickable.listener: LinkInteractionListener? get() = linkInteractionListener

/** [SemanticsKeys.Key.set]. */
internal fun <T> SemanticsKeys.Key<T>.setValue(receiver: SemanticsPropertyReceiver, value: T) = set(receiver, value)
