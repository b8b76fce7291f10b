/*
 * Submits a new password through the view model's API, with working true for the whole call. The
 * server message goes to error when the code is 0 and to nonDestructiveError otherwise; a thrown
 * exception's message also lands in nonDestructiveError, and runCatching lets working be cleared
 * either way.
 */
package app.settings2

import app.network.settings.SettingsPasswordChangeRequest
import kotlinx.coroutines.flow.update
import v9.ColorUtils

suspend fun submitPassword(
    viewModel: SettingsViewModel,
    newPassword: String,
    oldPassword: String?
) {
    val state = viewModel.state
    state.update { it.copy(working = true) }

    val result = runCatching {
        // the old password is only sent once a password has been set
        val passwordToSend = if (!state.value.isPasswordSet) null else oldPassword
        val response = viewModel.api.setPassword(
            SettingsPasswordChangeRequest(newPassword, passwordToSend)
        )
        if (response.code == 0) {
            state.update { it.copy(error = ColorUtils.displayMessage(response.msg)) }
        } else {
            state.update { it.copy(nonDestructiveError = ColorUtils.displayMessage(response.msg)) }
        }
    }

    val ex = result.exceptionOrNull()
    if (ex != null) {
        state.update { it.copy(nonDestructiveError = ex.message) }
    }

    state.update { it.copy(working = false) }
}
