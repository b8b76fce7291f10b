/*
 * Talks to a bound remote service through raw binder transactions, each with a numeric code and
 * the config's interface descriptor. Connection state lives in binder and isConnected, which the
 * ServiceConnection callbacks set. Every call goes through requireBinder, so calls made before the
 * service connects, or after it disconnects, throw IllegalStateException. Calls that need a result
 * use factory transactions with a reply parcel: they run throwIfException to rethrow a remote
 * failure, then read the result from the reply. bindWithTimeout must succeed before any other
 * call, and a disconnect starts a fresh bind attempt.
 */
package app.remote

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import io.ktor.client.HttpClient
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.koin.core.component.KoinComponent
import java.io.File

class RemoteScriptClient(
    val context: Context,
    val config: RemoteConfig,
    private val ktor: HttpClient
) : ServiceConnection, KoinComponent {
    /**
     * Replaced on each bind attempt. onServiceConnected completes it, which releases the waiting
     * bindWithTimeout.
     */
    var connectDeferred: CompletableDeferred<Unit>? = null

    @Volatile
    private var binder: IBinder? = null

    @Volatile
    var isConnected: Boolean = false
        private set

    fun queryByPrefix(prefix: String): String? {
        return try {
            // Unlike the other calls, this one turns any failure, including a missing connection,
            // into null after printing it.
            ParcelTransaction.factory.newTransaction(19, requireBinder(), config.descriptor).use { transaction ->
                transaction.data.writeString(prefix)
                transaction.transact()
                transaction.throwIfException()
                transaction.reply!!.readString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun checkScript(name: String?): Boolean {
        return ParcelTransaction.factory.newTransaction(15, requireBinder(), config.descriptor).use { transaction ->
            transaction.data.writeString(name)
            transaction.transact()
            transaction.throwIfException()
            // The remote side answers 1 for true, and any other int counts as false.
            transaction.reply!!.readInt() == 1
        }
    }

    /**
     * Returns the result of bindService. If binding started but no connection arrives within
     * timeoutMillis, withTimeout throws TimeoutCancellationException instead of returning.
     */
    suspend fun bindWithTimeout(timeoutMillis: Long): Boolean {
        if (isConnected) {
            return true
        }

        val cn = config.target.componentName
        if (cn == null) {
            throw IllegalArgumentException("RemoteConfig.target must set componentName or (action+packageName)")
        }

        val intent = Intent()
        intent.component = cn
        connectDeferred = CompletableDeferred()
        val ok = context.bindService(intent, this, Context.BIND_AUTO_CREATE)
        if (ok) {
            withTimeout(timeoutMillis) {
                connectDeferred?.await()
            }
        }
        return ok
    }

    /**
     * Moves the binder call off the caller's thread and sends the file as a file Uri.
     */
    suspend fun installScriptFile(name: String?, file: File) {
        withContext(Dispatchers.IO) {
            installZip(Uri.fromFile(file), name)
        }
    }

    fun queryState(): Int {
        return ParcelTransaction.factory.newTransaction(16, requireBinder(), config.descriptor).use { transaction ->
            transaction.transact()
            transaction.throwIfException()
            transaction.reply!!.readInt()
        }
    }

    fun queryByName(name: String): String {
        return ParcelTransaction.factory.newTransaction(12, requireBinder(), config.descriptor).use { transaction ->
            transaction.data.writeString(name)
            transaction.transact()
            transaction.throwIfException()
            // A null reply string becomes empty.
            transaction.reply!!.readString() ?: ""
        }
    }

    fun requireBinder(): IBinder {
        return binder ?: throw IllegalStateException("Service not connected")
    }

    fun runScript(name: String, listener: ScriptExecutionListener) {
        // Built without a reply parcel, so no remote exception is read back and the call returns
        // as soon as transact does.
        ParcelTransaction(requireBinder(), 13, config.descriptor, false).use { transaction ->
            val bundle = Bundle()
            bundle.putString("name", name)
            val descriptor = config.listenerDescriptor
            val listenerBinder: Binder = BinderScriptExecutionListener(descriptor, this, config.token, listener)
            listenerBinder.attachInterface(null, descriptor)
            bundle.putBinder("BinderScriptExecutionListener", listenerBinder)
            transaction.data.writeBundle(bundle)
            transaction.transact()
        }
    }

    fun installZip(zipUri: Uri, overrideName: String?) {
        ParcelTransaction.factory.newTransaction(11, requireBinder(), config.descriptor).use { transaction ->
            val bundle = Bundle()
            // The zip travels as a Uri inside a Bundle, and overrideName is added only when it is
            // given.
            bundle.putParcelable("zipUri", zipUri)
            if (overrideName != null) {
                bundle.putString("overrideName", overrideName)
            }
            bundle.putBoolean("cleanBefore", true)
            transaction.data.writeBundle(bundle)
            transaction.transact()
            transaction.throwIfException()
            val reply = transaction.reply!!.readBundle(RemoteScriptClient::class.java.classLoader)
                ?: throw IllegalStateException("reply bundle is null")
            reply.getString("name")
            reply.getString("version")
        }
    }

    fun writeScriptConfig(name: String?, json: String): Boolean {
        return ParcelTransaction.factory.newTransaction(14, requireBinder(), config.descriptor).use { transaction ->
            val bundle = Bundle()
            bundle.putString("name", name)
            bundle.putString("json", json)
            transaction.data.writeBundle(bundle)
            transaction.transact()
            transaction.throwIfException()
            transaction.reply!!.readInt() == 1
        }
    }

    /**
     * The binder is stored before the deferred completes, so calls made after bindWithTimeout
     * wakes can find it.
     */
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        this.binder = service
        isConnected = true
        connectDeferred?.complete(Unit)
        Log.i("xa", "onServiceConnected")
    }

    override fun onServiceDisconnected(name: ComponentName) {
        binder = null
        isConnected = false
        // Each disconnect starts a new bind attempt on the main dispatcher, limited to 3000 ms.
        // Until onServiceConnected runs again, requireBinder throws.
        CoroutineScope(Dispatchers.Main).launch {
            bindWithTimeout(3000L)
        }
    }

}
