package app.hall.me

import api.ktorfit.ApiProvider
import api.ktorfit.KtorfitApiService
import app.host.LoginManager
import app.network.sign.SignInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import sync.ProfileLoader

internal class HomeRepository(
    val session: LoginManager,
    private val api: ApiProvider,
) : ProfileLoader {
    private val configState = MutableStateFlow<SignInfo?>(null)
    val config = configState.asStateFlow()

    suspend fun updateConfig(fallbackConfig: SignInfo?) {
        // 從 API 獲取配置信息
        val response = runCatching {
            with(api as KtorfitApiService) {
                val response = requestSignHistory()
                if (response.code == 0) response.data else null
            }
        }.getOrNull()
        if (response != null) {
            configState.value = response
        } else {
            configState.value = fallbackConfig
        }
    }

    /** The sign-in days ([config]) as the session's collector (the startup collector, kind 5) clears them on sign-out. */
    @Suppress("UNCHECKED_CAST")
    override val state: MutableStateFlow<Any?> get() = configState as MutableStateFlow<Any?>

    /** Loads the sign-in days (on sign-in). */
    override suspend fun load(key: String?) = updateConfig(null)

    // The callback receives null on success, otherwise an error message.
    suspend fun collectSections(onError: (String?) -> Unit) {
        val config = configState.value
        // Nothing is submitted when there is no config or its list is empty, and onError is not
        // called in that case.
        if (config?.list == null || config.list.isEmpty())
            return
        try {
            val response = with(api as KtorfitApiService) { requestSignStatus() }
            onError(if (response.code == 0) {
                // Refreshes the config after a successful submit, keeping the current one if the
                // refetch fails.
                updateConfig(configState.value)
                null
            } else {
                // A success code yields null, so an empty string still signals an error when no
                // message is given.
                response.msg ?: ""
            })
        } catch (e: Throwable) {
            // When the exception has no message, the stack trace is reported instead.
            onError(e.message ?: e.stackTraceToString())
        }
    }

    init {
        CoroutineScope(Dispatchers.IO).launch {
            session.sessionFlow.collect {
                // Session changes are ignored until a config has been loaded once; the current value
                // is then the fallback.
                updateConfig(configState.value ?: return@collect)
            }
        }
    }
}
