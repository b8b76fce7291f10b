package app.tasks

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.seconds

/**
 * Blocks actions for 30 seconds, then unblocks them
 */
internal suspend fun TaskViewModel.delayedStateReset() {
  // Nothing here resets the flag if the coroutine is cancelled during the delay, so blockAction
  // stays true.
  stateFlow.update { it.copy(blockAction = true) }
  delay(30.seconds)
  stateFlow.update { it.copy(blockAction = false) }
}
