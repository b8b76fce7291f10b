package app.models

/** A task group as the group screen shows it; status 1 needs no notice, null is not yet known. */
data class TaskGroup(val status: Int? = null)
