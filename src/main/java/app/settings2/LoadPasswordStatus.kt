/*
 * Fetches whether a password is set into the view model's state, with working true meanwhile; a
 * non-zero code or any thrown exception sets error instead, and runCatching lets the final step
 * clear working either way.
 */
package app.settings2

import kotlinx.coroutines.flow.update
import v9.ColorUtils

suspend fun loadPasswordStatus(viewModel: SettingsViewModel) {
    val state = viewModel.state
    state.update { it.copy(working = true) }

    val result = runCatching {
        val response = viewModel.api.fetchPasswordState()
        if (response.code == 0) {
            state.update { it.copy(isPasswordSet = response.data?.isSetPassword == true) }
        } else {
            state.update { it.copy(error = ColorUtils.displayMessage(response.msg)) }
        }
    }

    val ex = result.exceptionOrNull()
    if (ex != null) {
        state.update { it.copy(error = ex.message) }
    }

    state.update { it.copy(working = false) }
}
