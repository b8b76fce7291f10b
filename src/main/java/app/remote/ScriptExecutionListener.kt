package app.remote

/** Told by the script service how a script run goes (through [ExecutionStub]). */
interface ScriptExecutionListener {
    fun onStarted(info: RemoteTaskInfo)
    fun onFinished(info: RemoteTaskInfo)
    /**
     * The failure arrives together with the info of the run it ended.
     */
    fun onError(info: RemoteTaskInfo, e: Throwable)
}

/** [ScriptExecutionListener] under the name [ExecutionStub] takes it by. */
typealias LogPageEffect = ScriptExecutionListener
