package app.tasks

import api.ktorfit.KtorfitApiService
import app.models.system.PluginInfoResponse
import app.models.system.ScriptInfoResponse
import api.models.CommonResponse
import network.task.models.TaskActionMultipleRequest
import network.task.models.TaskActionRequest

// The task requests under the names the missions' view model calls them by.

/** POST task/execute for one task. */
internal suspend fun KtorfitApiService.submitTaskAction(request: TaskActionRequest): CommonResponse = executeTask(request)

/** POST task/execute for many tasks. */
internal suspend fun KtorfitApiService.submitTaskActions(request: TaskActionMultipleRequest): CommonResponse = executeTasks(request)

/** GET system/plugin?version: the companion plugin's latest version and download address. */
internal suspend fun KtorfitApiService.requestScriptVersion(versionCode: Int): PluginInfoResponse = fetchPluginInfo(versionCode)

/** GET system/script?version&task_type: the latest script of a task type. */
internal suspend fun KtorfitApiService.requestLatestScriptInfo(appVersionCode: Int, taskAppVersionCode: Int): ScriptInfoResponse =
    fetchScriptInfo(appVersionCode, taskAppVersionCode)
