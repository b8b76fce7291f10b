/*
 * STAND-IN for a library's private statistics collector (not identified) as app/dispatch2/TaskRunnable.kt kind 4
 * reads it: the time since the last report, and the holder whose state flags a report as due.
 */
package app.stats

class StatsCollector(@JvmField val reportHolder: ReportHolder) {
    @JvmField
    var elapsedMs = 0L

    class ReportHolder(@JvmField val state: Any?)
}

class ReportingState {
    @JvmField
    var reportPending = false
}
