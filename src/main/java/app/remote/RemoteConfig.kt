/*
 * Describes how to reach the remote script service: the bind target, Binder interface descriptors,
 * bundle key names and transaction codes. Every field except target and scriptEvent has a default.
 */
package app.remote

data class RemoteConfig(
    val target: Target,
    val binderDescriptor: String = "com.jalratro.levelrushai.remote.RemoteBinder",
    val scriptListenerDescriptor: String = "com.jalratro.levelrushai.remote.ExecutionListener",
    val consoleListenerDescriptor: String? = null,
    val taskInfoBundleKey: String = "TaskInfo",
    val execConfigKey: String? = null,
    val keys: TaskInfoKeys = TaskInfoKeys(),
    val scriptEvent: Token
) {
    /** The transaction codes the script service calls the execution listener with. */
    data class Token(val started: Int = 1, val finished: Int = 2, val failed: Int = 3)
}
