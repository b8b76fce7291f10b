/*
 * Sends a batch of task actions in one request, marking the view model as working for its duration
 * and reporting the outcome through the callback.
 */
package app.tasks

import J.Callback
import api.ktorfit.KtorfitApiService
import kotlinx.coroutines.flow.update
import network.task.models.TaskActionMultipleData
import network.task.models.TaskActionMultipleRequest

/**
 * Submit task list
 * @param callback Callback on finish
 * @param anInt      Selection flag
 * @param data     Data to submit
 */
internal suspend fun TaskViewModel.submitTaskList(
  callback: Callback,
  anInt: Int,
  data: ArrayList<Pair<String, String>>,
) {
  stateFlow.update { it.copy(working = true) }
  runCatching {
    val requests = data.map {
      TaskActionMultipleData(it.first, it.second)
    }
    val response = (apiProvider as KtorfitApiService).submitTaskActions(
      request = TaskActionMultipleRequest(
        data = requests,
        typeId = anInt,
        oneClick = 2,
      )
    )
    // A non-zero code, or any exception caught by runCatching, leaves missionStarted unchanged, so
    // the callback gets the negation of its earlier value.
    if (response.code != 0) return@runCatching null
    stateFlow.update { it.copy(missionStarted = false) }
    null
  }
  callback(!stateFlow.value.missionStarted)
  // The working flag is cleared only after the callback has run.
  stateFlow.update { it.copy(working = false) }
}
