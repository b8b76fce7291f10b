package report

import kotlinx.serialization.Serializable

/**
 * Body of POST task/report, and an entry of the queue of reports still to send: the task's [key] and
 * the [index] of the step being reported.
 */
@Serializable
data class TaskReportRequest(val key: String, val index: Int)
