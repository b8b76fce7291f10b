package app.login

import androidx.compose.material3.SnackbarHostState

class ClearErrorJob(private val snackbarHostState: SnackbarHostState, private val message: String) {

    // Replaces any snackbar that is still visible with the new message
    suspend fun run() {
        // Dismissing first stops messages from queueing, because showSnackbar suspends until its
        // snackbar is gone.
        snackbarHostState.currentSnackbarData?.dismiss()
        snackbarHostState.showSnackbar(message)
    }
}
