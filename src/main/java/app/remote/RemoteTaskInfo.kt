/*
 * Holds one remote task's fields; the empty companion allows companion extensions.
 */
package app.remote

data class RemoteTaskInfo(
    val id: Int,
    val name: String,
    val desc: String,
    val engineName: String,
    val workingDirectory: String,
    val sourcePath: String,
    val isRunning: Boolean
) {
    companion object
}
