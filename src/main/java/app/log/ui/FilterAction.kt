/*
 * Invoking this callback does one of two things, chosen by which secondary constructor built it.
 * Kind 0 sets a Boolean state to false and, only when not enabled, passes the stored LogOption to
 * the target. Kind 1 runs submitPassword on the view model's scope on the IO dispatcher. The
 * unchecked casts hold because each constructor pairs its kind with matching state and source
 * types.
 */
package app.log.ui

import app.network.withdraw.LogOption
import app.settings2.SettingsViewModel
import app.settings2.submitPassword
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.MutableState

internal class FilterAction(
    private val kind: Int,
    private val enabled: Boolean,
    private val state: MutableState<*>,
    private val target: ((LogOption) -> Unit)?,
    private val source: Any?,
    private val viewModel: SettingsViewModel?,
) : () -> Unit {
    constructor(
        enabled: Boolean,
        target: (LogOption) -> Unit,
        source: LogOption?,
        state: MutableState<Boolean>,
    ) : this(0, enabled, state, target, source, null)

    constructor(
        viewModel: SettingsViewModel,
        current: Boolean,
        state: MutableState<String>,
        source: MutableState<String>,
    ) : this(1, current, state, null, source, viewModel)

    override fun invoke() {
        when (kind) {
            0 -> {
                (state as MutableState<Boolean>).value = false
                if (!enabled) {
                    target?.invoke(source as LogOption)
                }
            }
            else -> {
                // Both strings are read on the calling thread before launching, so the coroutine
                // gets the values as they were when invoked.
                val newValue = (state as MutableState<String>).value
                val oldValue = if (enabled) (source as MutableState<String>).value else ""
                viewModel!!.viewModelScope.launch(Dispatchers.IO) {
                    submitPassword(viewModel, newValue, oldValue)
                }
            }
        }
    }
}
