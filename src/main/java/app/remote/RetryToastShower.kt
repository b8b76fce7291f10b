/*
 * Shows a long toast asking the user to retry after a service error, then marks the Koin-resolved
 * TaskViewModel inactive.
 */
package app.remote

import android.widget.Toast
import app.tasks.TaskViewModel
import org.koin.core.context.GlobalContext
import util.UiUtils

class RetryToastShower(private val owner: RemoteScriptClient) {
    operator fun invoke() {
        val vm = GlobalContext.get().get<TaskViewModel>()
        Toast.makeText(
            owner.context,
            UiUtils.localize("prompts.service_error_retry"),
            Toast.LENGTH_LONG
        ).show()
        vm.setActive(false)
    }
}
