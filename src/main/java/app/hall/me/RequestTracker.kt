package app.hall.me

import api.ktorfit.ApiProvider
import api.ktorfit.KtorfitApiService
import api.ktorfit.fetchAppConfig
import app.config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RequestTracker(
    private val api: ApiProvider,
) {
    private val pendingState = MutableStateFlow<AppConfig?>(null)
    val pending = pendingState.asStateFlow()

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
                    pendingState.value = response.data
            }.onFailure { println(it.stackTraceToString()) }
            // Runs after success or failure, so the id is always released and the fetch can start
            // again.
            update("retrieveConfig", false)
        }
    }
}
