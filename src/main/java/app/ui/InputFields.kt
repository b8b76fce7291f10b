package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import app.compose.runComposable
import app.i18n.Localization

/** The form input fields the merged form code calls, in the explicit-composer form. */
object InputFields {
    /**
     * A one-line text field labelled with the text of [label] (a key of the backend's texts), tagged [name]: each edit
     * goes to [onValueChange], the keyboard's done key to [onAction]; [errorText] (a text key) shows under it when
     * [isError]. [state] is the form's scroll state (the field itself does not scroll it).
     */
    @Suppress("UNUSED_PARAMETER")
    fun TextInput(
        label: String, state: LazyListState, name: String, isError: Boolean, errorText: String?,
        onAction: () -> Any?, leadingIcon: Any?, trailingIcon: Any?, onValueChange: (Any?) -> Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // The body composes in the composer passed in.
        composer.runComposable {
            // The text starts empty and is kept here; the caller never supplies a value, so the
            // field shows only what was typed since it entered composition.
            var text by remember { mutableStateOf("") }
            // The local state is set before onValueChange, so the field shows each edit even if
            // the caller ignores it. The caller receives the String.
            OutlinedTextField(
                value = text,
                onValueChange = { text = it; onValueChange(it) },
                modifier = Modifier.testTag(name),
                label = { Text(Localization.translate(label)) },
                isError = isError,
                supportingText = errorText?.let { key -> { Text(Localization.translate(key)) } },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onAction() }),
            )
        }
    }
}
