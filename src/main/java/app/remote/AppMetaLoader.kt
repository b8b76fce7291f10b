/*
 * Sets up a script-service client and starts binding it in the background as soon as the loader is
 * built, and separately reads key/value rows from a content provider into an AppMeta. The binding
 * runs on the IO dispatcher, so the client may not be connected yet when construction returns.
 * loadAppMeta does not depend on that binding.
 */
package app.remote

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import app.input.putEntry
import app.net.client.HttpClientProvider
import com.jalratro.hall.network.plugin.AppMeta
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class AppMetaLoader(
    private val context: Context,
    httpClient: HttpClientProvider,
) : KoinComponent {
    val client: RemoteScriptClient

    init {
        val config = RemoteConfig(
            target = RemoteTarget(
                componentName = ComponentName(
                    "com.jalratro.levelrushai.v7",
                    "com.jalratro.auto.IndependentScriptService"
                )
            ),
            token = RemoteConfig.Token()
        )
        client = RemoteScriptClient(
            context = context,
            config = config,
            ktor = httpClient.ktor,
        )

        // A bind failure or timeout here is not reported to whoever constructed the loader.
        CoroutineScope(Dispatchers.IO).launch {
            client.bindWithTimeout(3000)
        }
    }

    fun loadAppMeta(): AppMeta? {
        val AUTHORITY = "com.jalratro.levelrushai.v7.provider"
        val contentUri = Uri.parse("content://$AUTHORITY")
        // Any failure, such as a missing key or value column, is printed and yields null. A null
        // cursor also yields null.
        val result = runCatching {
            val cursor =
                context.contentResolver.query(contentUri, null, null, null, null) ?: return@runCatching null
            cursor.use {
                val meta = AppMeta()
                val columnIndexKey = it.getColumnIndexOrThrow("key")
                val columnIndexValue = it.getColumnIndexOrThrow("value")
                while (it.moveToNext()) {
                    val key: String = it.getString(columnIndexKey)
                    val value = it.getString(columnIndexValue)
                    meta.putEntry(key, value)
                }
                meta
            }
        }
        result.exceptionOrNull()?.printStackTrace()
        return result.getOrNull()
    }
}
