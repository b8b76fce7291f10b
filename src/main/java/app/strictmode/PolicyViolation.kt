package app.strictmode

/** Fragment's strict-mode [androidx.fragment.app.strictmode.Violation] under the name app/tasks2/TaskRunnable.kt uses. */
typealias PolicyViolation = androidx.fragment.app.strictmode.Violation
