package app.task

/** The task report under the name the report queue uses. */
typealias TaskReportRequest = report.TaskReportRequest
