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
    @JvmField val filter: LogFilter = LogFilter(2, 0, 1, 20),
    val reachedBottom: Boolean = false,
    @JvmField val working: Boolean = false,
    val workingPage: Boolean = false,
    val error: String? = null,
) {
    /** The first state, in the form Java callers use ([unused] is the compiled default mask). */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()

    companion object {
        /** [copy] in the form Java callers use: a set bit of [mask] keeps that field (bit 0 items ... bit 6 error). */
        @JvmStatic
        fun copy(
            state: LogState, items: List<MeWithdrawItem>?, summary: MeWithdrawData?, filter: LogFilter?,
            reachedBottom: Boolean, working: Boolean, workingPage: Boolean, error: String?, mask: Int,
        ): LogState = LogState(
            if (mask and 1 != 0) state.items else items!!,
            if (mask and 2 != 0) state.summary else summary,
            if (mask and 4 != 0) state.filter else filter!!,
            if (mask and 8 != 0) state.reachedBottom else reachedBottom,
            if (mask and 16 != 0) state.working else working,
            if (mask and 32 != 0) state.workingPage else workingPage,
            if (mask and 64 != 0) state.error else error,
        )
    }
}
