/*
 * Runs a suspend callback only if the config state holds a non-null value when invoked.
 */
package app.setup.prompt

import androidx.compose.runtime.State
import app.config.AppConfig

public class ValueGatedAction(
    private val stateHolder: State<AppConfig?>,
    private val onReady: suspend () -> Unit,
) {
    suspend operator fun invoke() {
        if (stateHolder.value != null) {
            onReady()
        }
    }
}
