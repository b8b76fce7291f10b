package app.tasks

import api.ktorfit.KtorfitApiService
import kotlinx.coroutines.flow.update
import network.task.models.TaskActionRequest

/**
 * Run blocking task action
 * @param callback Callback on finish
 * @param type       Task set type
 * @param id         Task id
 * @param anInt      Action type
 */
internal suspend fun TaskViewModel.runBlockingAction(
  callback: (Boolean) -> Unit,
  type: String,
  id: String,
  anInt: Int,
) {
  // working is cleared at the end whether the request succeeds, fails or throws, because
  // runCatching swallows errors.
  stateFlow.update { it.copy(working = true) }
  runCatching {
    val response = (apiProvider as KtorfitApiService)
      .submitTaskAction(
        request = TaskActionRequest(
          taskId = type,
          taskIds = id,
          typeId = anInt,
          oneClick = 2
        )
      )
    // A nonzero code keeps the task and missionStarted unchanged, so the callback reports the
    // prior state.
    if (response.code != 0) return@runCatching
    removeLastTask(anInt)
    stateFlow.update { it.copy(missionStarted = false) }
  }
  // Passes true when no mission is running, e.g. after a successful action.
  callback(!stateFlow.value.missionStarted)
  stateFlow.update { it.copy(working = false) }
}
