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
    private val signInfoState = MutableStateFlow<SignInfo?>(null)
    val signInfo = signInfoState.asStateFlow()

    suspend fun updateSignInfo(fallback: SignInfo?) {
        // 從 API 獲取配置信息
        val response = runCatching {
            with(api as KtorfitApiService) {
                val response = fetchSignInfo()
                if (response.code == 0) response.data else null
            }
        }.getOrNull()
        if (response != null) {
            signInfoState.value = response
        } else {
            signInfoState.value = fallback
        }
    }

    /** The sign-in days ([signInfo]) as the session's collector (the startup collector, kind 5) clears them on sign-out. */
    @Suppress("UNCHECKED_CAST")
    override val state: MutableStateFlow<Any?> get() = signInfoState as MutableStateFlow<Any?>

    /** Loads the sign-in days (on sign-in). */
    override suspend fun load(key: String?) = updateSignInfo(null)

    // The callback receives null on success, otherwise an error message.
    suspend fun signIn(onError: (String?) -> Unit) {
        val signInfo = signInfoState.value
        // Nothing is submitted when there is no sign-in info or its list is empty, and onError is not
        // called in that case.
        if (signInfo?.list == null || signInfo.list.isEmpty())
            return
        try {
            val response = with(api as KtorfitApiService) { checkIn() }
            onError(if (response.code == 0) {
                // Refreshes the sign-in info after a successful submit, keeping the current one if the
                // refetch fails.
                updateSignInfo(signInfoState.value)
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
                // Session changes are ignored until the sign-in info has been loaded once; the current value
                // is then the fallback.
                updateSignInfo(signInfoState.value ?: return@collect)
            }
        }
    }
}
