package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.LocalizedText

/** The missions' main button: the text of [key] after [icon]. */
@Composable
fun ActionButton(key: String, modifier: Modifier = Modifier, icon: @Composable () -> Unit = {}, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            icon()
            Spacer(Modifier.width(4.dp))
            LocalizedText(key)
        }
    }
}

/** The missions' second button: the text of [key], outlined; [onClick] is a merged action (ActionTask), whose result is not used. */
@Composable
fun SecondaryActionButton(key: String, modifier: Modifier = Modifier, onClick: () -> Any?) {
    OutlinedButton(onClick = { onClick() }, modifier = modifier) { LocalizedText(key) }
}

/** The missions' dialogs' background: the theme's surface. */
@Composable
fun Modifier.dialogBackground(): Modifier = background(MaterialTheme.colorScheme.surface)
