package app.settings2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import android.support.v4.media.session.a_2
import app.host.BridgeHost
import app.log.WithdrawListItems
import app.ui.LocalizedText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.ui.FilterAction
import org.koin.compose.koinInject

/**
 * The password form of the settings screen, shown under its row: the new password and, once a password is set, the old one
 * ("settings.password_old", `WithdrawListItems`' field); OK sends them ([FilterAction] kind 1: [submitPassword]). A refusal stays in the form
 * ([SignState.nonDestructiveError]); the answer to an accepted change is [SignState.error] ([MessageToasts]).
 */
@Composable
fun PasswordForm(viewModel: SettingsViewModel, onDismiss: () -> Unit) {
    val state by viewModel.state.collectAsState()
    val newPassword = remember { mutableStateOf("") }
    val oldPassword = remember { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        PasswordField(newPassword.value, { newPassword.value = it }, "settings.password")
        if (state.isPasswordSet) {
            Spacer(Modifier.height(8.dp))
            @Suppress("UNCHECKED_CAST")
            WithdrawListItems(3, oldPassword as MutableState<Any>)(this)
        }
        state.nonDestructiveError?.let {
            Spacer(Modifier.height(8.dp))
            LocalizedText(it, color = MaterialTheme.colorScheme.error)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss) { LocalizedText("prompts.cancel") }
            TextButton(
                enabled = !state.working && newPassword.value.isNotEmpty(),
                onClick = {
                    viewModel.state.update { it.copy(nonDestructiveError = null, error = null) }
                    FilterAction(viewModel, state.isPasswordSet, newPassword, oldPassword).invoke()
                },
            ) { LocalizedText("prompts.ok") }
        }
    }
}

@Composable
private fun PasswordField(value: String, onValueChange: (String) -> Unit, label: String) {
    a_2.h(value, onValueChange, Modifier.fillMaxWidth(), label, PasswordVisualTransformation())
}

/**
 * Shows the settings' messages that are not the password form's ([SignState.error]: the answer to an accepted
 * password change, or a failed status load) as toasts, each once; then [onShown] (the form closes) and the
 * password's state is read again.
 */
@Composable
fun MessageToasts(viewModel: SettingsViewModel, host: BridgeHost = koinInject(), onShown: () -> Unit) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(state.error) {
        val message = state.error ?: return@LaunchedEffect
        host.showToast(message)
        viewModel.state.update { it.copy(error = null) }
        onShown()
        viewModel.viewModelScope.launch(Dispatchers.IO) { loadPasswordStatus(viewModel) }
    }
}
