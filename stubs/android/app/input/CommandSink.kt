/*
 * STAND-IN for Compose's text input session (internal to ui) as app/coroutines/LambdaDispatcher.kt kind 4 hands it an edit
 * command.
 */
package app.input

import androidx.compose.ui.text.input.EditCommand

fun interface CommandSink {
    fun submit(command: EditCommand)
}
