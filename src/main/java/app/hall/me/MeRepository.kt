/*
 * Keeps the account summary in a MeSections state flow, fetches it from the API and mirrors it as
 * JSON in AppSettings.me. At construction an IO coroutine watches the tracker's
 * "constructMeSections" flag and calls syncSections each time the flag turns true.
 * constructMeSections takes the tracker lock, fetches a fresh summary, publishes it, persists it,
 * then clears the flag. syncSections uses the state to pick a direction: a null state loads from
 * settings, and a non-null state saves to them.
 */
package app.hall.me

import api.ktorfit.ApiProvider
import app.models.me.MeSummary
import app.settings.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import sync.ConfigSync

class MeRepository(
    val tracker: RequestTracker,
    private val remoteSource: ApiProvider,
    private val json: Json
) : ConfigSync {
    private val _state = MutableStateFlow<MeSections?>(null)
    val state = _state.asStateFlow()


    init {
        CoroutineScope(Dispatchers.IO).launch {
            tracker.requestState
                .map { it["constructMeSections"] ?: false }
                .distinctUntilChanged()
                .collect { active ->
                    if (active) {
                        // While the state is still null, this restores the cached summary from
                        // settings. Otherwise it rewrites settings with the current state.
                        syncSections(_state.value)
                    }
                }
        }
    }
    /** Loads the summary again whenever the startup config arrives (the startup collector, kind 2). */
    override suspend fun sync() = constructMeSections()

    suspend fun constructMeSections() {
        val requestKey = "constructMeSections"
        // runCatching is inline, so the early return in step 1 leaves the whole function. The flag
        // is therefore cleared only when the lock was taken.
        runCatching {
            // The first run starts from an empty MeSections whose summary is null.
            val currentSections = _state.value ?: MeSections()

            // 1. 尝试获取请求锁
            if (tracker.tryAcquire(requestKey) == null) return

            // 2. 获取最新摘要数据，获取失败时沿用当前摘要
            val freshSummary = fetchSummary() ?: currentSections.summary

            // 3. 使用 update 方法进行原子更新
            val updatedSections = currentSections.copy(summary = freshSummary)
            _state.update { updatedSections }

            // 4. 执行持久化同步
            syncSections(updatedSections)
        }.onFailure {
            // Failures are only printed, and the flag below is still cleared.
            println(it.stackTraceToString())
        }

        // 5. 释放锁
        tracker.updateRequested(requestKey, false)
    }

    private suspend fun fetchSummary(): MeSummary? {
        return runCatching {
            // Yields null when the call throws or returns a non-zero code, for example code 1. The
            // caller then keeps the previous summary.
            remoteSource.fetchAccountSummary().takeIf { it.code == 0 }?.data
        }.getOrNull()
    }

    /**
     * Any decode or encode exception is swallowed by runCatching, leaving both state and settings
     * unchanged. An empty stored string is skipped.
     */
    fun syncSections(sections: MeSections?) {
        runCatching {
            if (sections == null) {
                val jsonString = AppSettings.me
                if (jsonString.isNotEmpty()) {
                    _state.update { json.decodeFromString<MeSections>(jsonString) }
                }
            } else {
                AppSettings.me = json.encodeToString<MeSections>(sections)
            }
        }
    }
}
