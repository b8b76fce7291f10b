/*
 * Receives callbacks from the remote script service over Binder and forwards them to a
 * LogPageEffect. Each transaction is checked against the interface descriptor. Its Bundle is
 * mapped to RemoteTaskInfo through the configured key names, and the transaction code selects
 * started, finished or failed. Missing strings become empty, and unknown codes or a null bundle
 * are ignored while still returning true.
 */
package app.remote

import android.os.Binder
import android.os.Parcel

class ExecutionStub(
    private val interfaceDescriptor: String,
    private val service: RemoteScriptClient,
    private val codes: Token,
    private val listener: LogPageEffect
) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        data.enforceInterface(interfaceDescriptor)
        val bundle = data.readBundle(ExecutionStub::class.java.classLoader)
        if (bundle != null) {
            val keys = service.config.keys
            val info = RemoteTaskInfo(
                bundle.getInt(keys.id),
                bundle.getString(keys.name) ?: "",
                bundle.getString(keys.desc) ?: "",
                bundle.getString(keys.engineName) ?: "",
                bundle.getString(keys.workerDirectory) ?: "",
                bundle.getString(keys.sourcePath) ?: "",
                bundle.getBoolean(keys.isRunning)
            )
            when (code) {
                codes.started -> listener.onStarted(info)
                codes.finished -> listener.onFinished(info)
                codes.failed -> {
                    // readException throws the exception written into the parcel; if the parcel
                    // holds none, a generic exception is reported instead.
                    val e = try {
                        data.readException()
                        Exception("remote exception")
                    } catch (e: Throwable) {
                        e
                    }
                    listener.onError(info, e)
                }
            }
        }
        return true
    }
}
