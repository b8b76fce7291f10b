/*
 * Acts as a no-argument function that branches on mode: each branch posts a ClearResultRunnable
 * wrapping the callback to the injected executor, and mode 1 logs a message before posting.
 */
package app.credentials

import android.util.Log
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.ClearCredentialException
import java.util.concurrent.Executor

internal class ClearCredentialsAction(
    private val executor: Executor,
    private val service: CredentialManagerCallback<Void?, ClearCredentialException>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (this.mode) {
            0 -> {
                // Work is handed to the executor, not run on the calling thread, and ClearResultRunnable
                // gets the same mode.
                this.executor.execute(ClearResultRunnable(this.service, 0))
            }
            1 -> {
                Log.i("PlayServicesImpl", "Cleared restore credential successfully!")
                this.executor.execute(ClearResultRunnable(this.service, 1))
            }
            else -> {
                // Any mode other than 0 or 1, including negative values, lands here and is passed
                // to ClearResultRunnable as 2.
                Log.i("PlayServicesImpl", "During clear credential, signed out successfully!")
                this.executor.execute(ClearResultRunnable(this.service, 2))
            }
        }
    }
}
