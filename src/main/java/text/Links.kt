package text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkInteractionListener

/** Compose's annotated text, link annotations and annotation ranges under the names the merged link lambdas use. */
typealias StyledText = AnnotatedString

typealias LinkAnnotation = androidx.compose.ui.text.LinkAnnotation

typealias UrlLink = androidx.compose.ui.text.LinkAnnotation.Url

typealias ClickableLink = androidx.compose.ui.text.LinkAnnotation.Clickable

/**
 * Star projection: this covers ranges of any item type, so callers cast the item before using it.
 */
typealias AnnotationRange = AnnotatedString.Range<*>

/** The link's own click listener, if it has one. */
val LinkAnnotation.listener: LinkInteractionListener? get() = linkInteractionListener
