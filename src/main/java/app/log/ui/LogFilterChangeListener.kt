/*
 * Forwards a picked LogOption to PagedViewModel.updateConfig, as the level when kind is 0 and as
 * the kind otherwise; a mismatched subtype is passed as null.
 */
package app.log.ui

import app.log.PagedViewModel
import app.network.withdraw.LogKind
import app.network.withdraw.LogLevel
import app.network.withdraw.LogOption

internal class LogFilterChangeListener(
    private val viewModel: PagedViewModel,
    private val kind: Int,
) : (LogOption) -> Unit {
    override fun invoke(option: LogOption) {
        when (kind) {
            0 -> viewModel.updateConfig(level = option as? LogLevel)
            else -> viewModel.updateConfig(kind = option as? LogKind)
        }
    }
}
