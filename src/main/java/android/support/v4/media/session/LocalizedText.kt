package android.support.v4.media.session

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** The app's text of the key [text] in the app's language, under the package the setup screens use ([app.ui.LocalizedText]). */
@Composable
fun LocalizedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
) {
    // The first six arguments go by position and must match app.ui.LocalizedText's order;
    // textAlign is named, so any parameters between leave it unaffected.
    app.ui.LocalizedText(text, modifier, color, style, fontWeight, fontSize, textAlign = textAlign)
}
