package app.hall.me

import api.ktorfit.ApiProvider
import api.ktorfit.KtorfitApiService
import api.ktorfit.fetchAppConfig
import app.config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RequestTracker(
    private val api: ApiProvider,
) {
    private val configState = MutableStateFlow<AppConfig?>(null)
    val config = configState.asStateFlow()

    private val requestedIdsState = MutableStateFlow(emptyList<String>())
    val requestedIds = requestedIdsState.asStateFlow()

    init {
        retrieveConfig()
    }

    fun update(id: String, status: Boolean) {
        requestedIdsState.update { ids ->
            if (status)
                // Adding an id already present stores a duplicate, and removal drops every copy.
                ids + id
            else
                ids.filterNot { it == id }
        }
    }

    /**
     * Returns true and marks the id as in flight when it is free, or null when a request with that
     * id is already running.
     */
    private fun acquire(id: String): Boolean? =
        if (id !in requestedIds.value) true.also { update(id, true) } else null

    private fun retrieveConfig() {
        acquire("retrieveConfig") ?: return
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val response = (api as KtorfitApiService).fetchAppConfig()
                if (response.code == 0)
                    configState.value = response.data
            }.onFailure { println(it.stackTraceToString()) }
            // Runs after success or failure, so the id is always released and the fetch can start
            // again.
            update("retrieveConfig", false)
        }
    }

    /** The in-flight request ids as a map (id -> true), for callers that look an id up. */
    val requestState: Flow<Map<String, Boolean>> = requestedIds.map { ids -> ids.associateWith { true } }

    /** Marks [id] as in flight when it is free ([acquire]): true, or null when a request with that id is running. */
    fun tryAcquire(id: String): Boolean? = acquire(id)

    /** [tryAcquire] under the name the promo repository calls it: null while a request with [id] is running. */
    fun runRequestWithLoading(id: String): Boolean? = acquire(id)

    /** Marks [id] as in flight ([status] true) or done ([update]). */
    fun updateRequested(id: String, status: Boolean) = update(id, status)

    /** Asks the backend for the startup config now and returns its answer (the caller decides what to apply). */
    suspend fun fetch(): app.request.RequestResult = (api as KtorfitApiService).fetchAppConfig()

    private var configAttempts = 0

    /**
     * Fetches the config again unless a fetch is in flight; without [force] only while none has arrived. The start
     * gate calls this whenever [requestedIds] changes, so while no config has arrived it waits a second before each
     * further attempt.
     */
    suspend fun startRetrieveConfig(force: Boolean) {
        if (!force && config.value != null) return
        if (config.value == null && configAttempts++ > 0) delay(1000L)
        retrieveConfig()
    }
}
