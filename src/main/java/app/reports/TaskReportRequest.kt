package app.reports

/** The task report under the name the request builders use. */
typealias TaskReportRequest = report.TaskReportRequest
