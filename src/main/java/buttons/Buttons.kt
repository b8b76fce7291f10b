package buttons

import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable
import app.ui.LocalizedText

/** Buttons in the form the merged content lambdas call, with the composer passed in. */
object Buttons {
    /** A text button showing the backend's text for [text]; the arguments the bits of [defaults] mark are not read. */
    @JvmStatic
    fun textButton(
        text: String, modifier: Modifier?, enabled: Boolean, small: Boolean, icon: Any?, onClick: () -> Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.runComposable {
        // The wrapper adapts onClick's () -> Any? to the () -> Unit TextButton takes; its result
        // is dropped.
        TextButton(onClick = { onClick() }, modifier = modifier ?: Modifier) { LocalizedText(text) }
    }

    /** A task card's join button ("tasks.join"), enabled when [enabled]. */
    @JvmStatic
    fun joinButton(enabled: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) = composer.runComposable {
        // "tasks.join" is a key that LocalizedText turns into the shown label.
        Button(onClick = { onClick() }, enabled = enabled) { LocalizedText("tasks.join") }
    }
}
