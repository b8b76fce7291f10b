package android.support.v4.media.session

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** A text in the app's language ([app.ui.LocalizedText]); [text] is a key or a plain text, null shows nothing. */
@Composable
fun AppText(
    text: String?,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    // Null becomes an empty key; arguments go by position, so their order must match
    // app.ui.LocalizedText's.
    app.ui.LocalizedText(text ?: "", modifier, color, style, fontWeight)
}
