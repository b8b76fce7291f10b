package app.ui

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import app.i18n.Localization
import store.StringStore

/**
 * A text in the app's language: [text] is a key looked up in the config's strings ([Localization.translate]),
 * shown as it is while there is none, after [prefix]; it is read again whenever new strings are applied.
 */
@Composable
fun LocalizedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    fontWeight: FontWeight? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    softWrap: Boolean = true,
    prefix: String = "",
) {
    // The value is read and dropped. Reading it subscribes this composable to updatedAt, so it
    // recomposes and translates again when new strings arrive; translate itself is not observed.
    StringStore.updatedAt.collectAsState().value
    // The prefix is prepended as it is, without translation.
    Text(
        text = prefix + Localization.translate(text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        style = style,
        softWrap = softWrap,
    )
}
