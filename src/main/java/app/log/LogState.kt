package app.log

import app.network.withdraw.LogFilter
import app.network.withdraw.MeWithdrawData
import app.network.withdraw.MeWithdrawItem

/**
 * working covers the first load, workingPage a next-page load; reachedBottom marks that no further
 * pages are requested.
 */
data class LogState(
    val items: List<MeWithdrawItem> = emptyList(),
    val summary: MeWithdrawData? = null,
    val filter: LogFilter = LogFilter(2, 0, 1, 20),
    val reachedBottom: Boolean = false,
    val working: Boolean = false,
    val workingPage: Boolean = false,
    val error: String? = null,
)
