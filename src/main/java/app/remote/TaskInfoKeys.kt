package app.remote

// Bundle keys under which the remote side stores a task's fields.
data class TaskInfoKeys(
    val id: String = "id",
    val name: String = "name",
    val desc: String = "desc",
    val engineName: String = "engineName",
    val workerDirectory: String = "workerDirectory",
    val sourcePath: String = "sourcePath",
    val isRunning: String = "isRunning"
)
