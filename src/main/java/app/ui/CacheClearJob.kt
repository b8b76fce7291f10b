/*
 * Runs runScriptWithFallback with appMetaLoader and stores each value its callback receives into
 * processId.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.host.BridgeHost
import app.remote.AppMetaLoader

suspend fun CacheClearJob(
    appMetaLoader: AppMetaLoader,
    originalString: BridgeHost,
    processId: MutableState<String?>
) {
    runScriptWithFallback(appMetaLoader) {
        processId.value = it
    }
}
