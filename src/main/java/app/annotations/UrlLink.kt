package app.annotations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles

/** Compose's link annotations under the names app/coroutines/LambdaDispatcher.kt uses. */
typealias UrlLink = LinkAnnotation.Url

/** [LinkAnnotation.Clickable]. */
typealias ClickLink = LinkAnnotation.Clickable

/** [LinkAnnotation]. */
typealias RangeItem = LinkAnnotation

/** [TextLinkStyles]. */
typealias LinkStyles = TextLinkStyles

/** [AnnotatedString.Range]. */
typealias StyledRange<T> = AnnotatedString.Range<T>
