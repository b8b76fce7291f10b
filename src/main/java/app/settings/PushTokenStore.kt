/*
 * Keeps a JSON list of TaskReportRequest entries in AppSettings.taskReport, identified by key plus
 * index. Each call reads, changes and rewrites the whole list inside one Mutex, so concurrent adds
 * and removes don't lose each other's updates.
 */
package app.settings

import app.task.TaskReportRequest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

object PushTokenStore {
    private val mutex = Mutex()
    private val json = Json

    /**
     * Missing, empty or unparseable text yields an empty list; addToken then overwrites the bad
     * value.
     */
    private fun parseTokens(s: String?): MutableList<TaskReportRequest> {
        return if (s.isNullOrEmpty()) {
            mutableListOf()
        } else runCatching {
            json.decodeFromString<List<TaskReportRequest>>(s).toMutableList()
        }.getOrElse { mutableListOf() }
    }

    suspend fun addToken(token: TaskReportRequest) {
        mutex.withLock {
            val tokens = parseTokens(AppSettings.taskReport)
            // A duplicate key and index pair leaves storage untouched.
            if (tokens.none { it.key == token.key && it.index == token.index }) {
                tokens.add(token)
                AppSettings.taskReport = json.encodeToString(tokens)
            }
        }
    }

    suspend fun removeToken(key: String, index: Int) {
        mutex.withLock {
            val tokens = parseTokens(AppSettings.taskReport)
            val list = tokens.filterNot { it.key == key && it.index == index }
            // Skips the write when nothing matched.
            if (list.size != tokens.size) {
                AppSettings.taskReport = json.encodeToString(list)
            }
        }
    }

    suspend fun getTokens(): List<TaskReportRequest> {
        return mutex.withLock {
            parseTokens(AppSettings.taskReport).toList()
        }
    }
}
