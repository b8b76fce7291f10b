package A5

import I9.ConfigLambda
import I9.x_2
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.credentials.CredentialManager
import api.ktorfit.KtorfitApiService
import app.net.client.HttpClientConfigurer
import core.SessionStore
import de.jensklingenberg.ktorfit.ktorfit
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import network.JsonAdapter
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions R8 merged into one class; [kind] selects the one. They are kinds 10 to 15 of the tree's
 * `app.dispatch.LogEntriesContent`, the class R8 merged them into (this becomes an alias of it once that file
 * compiles):
 * - 10: the app's [Json] (lenient, [ConfigLambda] kind 27; free-form values by [app.json.AppSerializersModule]);
 * - 11: the API's [HttpClient]: OkHttp, set up by [HttpClientConfigurer] kind 2, sending the session's token
 *   ([x_2] kind 4);
 * - 12: the API client ([KtorfitApiService]) on that client ([C9.a_2] kind 2: base URL from the settings);
 * - 13: the [JsonAdapter];
 * - 14: the preferences DataStore (file `settings`), on its own IO scope;
 * - 15: the credentials manager (`V1.i_2`, [CredentialManager]) on the app's context.
 */
class b_2(val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (kind) {
        10 -> Json {
            ConfigLambda(27).invoke(this)
            serializersModule = app.json.AppSerializersModule
        }
        11 -> {
            val sessionStore = scope.get<SessionStore>()
            val json = scope.get<Json>()
            val client = HttpClient(OkHttp) { HttpClientConfigurer(json, 2).invoke(this) }
            val sendsSession = x_2(client, sessionStore, null, 4)
            client.plugin(HttpSend).intercept { request -> sendsSession.invoke(this, request) as HttpClientCall }
            client
        }
        12 -> KtorfitApiService(ktorfit(C9.a_2(scope.get<HttpClient>(), 2)))
        13 -> JsonAdapter(scope.get())
        14 -> {
            val context = scope.androidContext()
            PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
                context.preferencesDataStoreFile("settings")
            }
        }
        else -> CredentialManager.create(scope.androidContext())
    }
}
