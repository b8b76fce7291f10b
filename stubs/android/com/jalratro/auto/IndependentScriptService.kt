/*
 * STAND-IN for the companion script app (package com.jalratro.levelrushai.v7): its exported script service
 * com.jalratro.auto.IndependentScriptService, which installs automation scripts and runs them on the device (another
 * program, not to be had here). It keeps the installed scripts (name -> version, taken from the file name
 * "<name>-<version>.<ext>", and the file's text), their configs and the state; a run reports started and then
 * finished (failed when the script is not installed) to the listener binder it was given. Only the binder calls the
 * app makes (codes 11, 12, 13, 14, 15, 16, 19). Under Robolectric a test registers its binder for the component
 * (ShadowApplication.setComponentNameAndServiceForBindService) and ScriptMetaProvider for the metadata authority.
 */
package com.jalratro.auto

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import java.io.File

class IndependentScriptService : Service() {
    override fun onBind(intent: Intent?): IBinder = ScriptBinder()

    /** One installed script. */
    class Script(val version: String, val text: String, var config: String? = null)

    /** The service's binder interface. */
    class ScriptBinder : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            data.enforceInterface(DESCRIPTOR)
            when (code) {
                // installZip {zipUri, overrideName?, cleanBefore} -> {name, version}
                11 -> {
                    val bundle = data.readBundle(javaClass.classLoader)!!
                    @Suppress("DEPRECATION") val uri = bundle.getParcelable<Uri>("zipUri")!!
                    val file = File(uri.path!!)
                    val base = file.name.substringBeforeLast('.')
                    val name = bundle.getString("overrideName") ?: base.substringBeforeLast('-')
                    val version = base.substringAfterLast('-', "")
                    scripts[name] = Script(version, file.readText())
                    reply?.writeNoException()
                    reply?.writeBundle(Bundle().apply { putString("name", name); putString("version", version) })
                }
                // queryByName(name) -> the installed version, null when not installed
                12 -> { val name = data.readString(); reply?.writeNoException(); reply?.writeString(scripts[name]?.version) }
                // runScript {name, BinderScriptExecutionListener}: reports to the listener from its own thread
                13 -> {
                    val bundle = data.readBundle(javaClass.classLoader)!!
                    val name = bundle.getString("name").orEmpty()
                    val listener = bundle.getBinder("BinderScriptExecutionListener")!!
                    Thread { run(name, listener) }.start()
                }
                // writeScriptConfig {name, json} -> 1 when the script is installed
                14 -> {
                    val bundle = data.readBundle(javaClass.classLoader)!!
                    val script = scripts[bundle.getString("name")]
                    script?.config = bundle.getString("json")
                    reply?.writeNoException(); reply?.writeInt(if (script != null) 1 else 0)
                }
                // checkScript(name) -> 1 when installed
                15 -> { val name = data.readString(); reply?.writeNoException(); reply?.writeInt(if (name in scripts) 1 else 0) }
                // queryState -> 1 while a script runs, else 0
                16 -> { reply?.writeNoException(); reply?.writeInt(if (running != null) 1 else 0) }
                // queryByPrefix(prefix) -> the first installed name with it
                19 -> { val prefix = data.readString().orEmpty(); reply?.writeNoException(); reply?.writeString(scripts.keys.firstOrNull { it.startsWith(prefix) }) }
                else -> return super.onTransact(code, data, reply, flags)
            }
            return true
        }

        private fun run(name: String, listener: IBinder) {
            val id = ++runs
            val script = scripts[name]
            running = name
            call(listener, STARTED, id, name, running = true)
            running = null
            if (script != null) call(listener, FINISHED, id, name, running = false)
            else call(listener, FAILED, id, name, running = false, error = IllegalStateException("Script $name is not installed"))
        }

        private fun call(listener: IBinder, code: Int, id: Int, name: String, running: Boolean, error: Exception? = null) {
            val data = Parcel.obtain()
            try {
                data.writeInterfaceToken(LISTENER_DESCRIPTOR)
                data.writeBundle(Bundle().apply {
                    putInt("id", id); putString("name", name); putString("desc", scripts[name]?.config.orEmpty())
                    putString("engineName", "js"); putString("workerDirectory", ""); putString("sourcePath", name)
                    putBoolean("isRunning", running)
                })
                if (error != null) data.writeException(error)
                listener.transact(code, data, null, 0)
            } finally {
                data.recycle()
            }
        }
    }

    companion object {
        val COMPONENT = ComponentName("com.jalratro.levelrushai.v7", "com.jalratro.auto.IndependentScriptService")
        const val DESCRIPTOR = "com.jalratro.levelrushai.remote.RemoteBinder"
        const val LISTENER_DESCRIPTOR = "com.jalratro.levelrushai.remote.ExecutionListener"
        const val STARTED = 1
        const val FINISHED = 2
        const val FAILED = 3

        /** The installed scripts by name. */
        val scripts: MutableMap<String, Script> = java.util.concurrent.ConcurrentHashMap()
        @Volatile var running: String? = null
        @Volatile private var runs = 0
    }
}
