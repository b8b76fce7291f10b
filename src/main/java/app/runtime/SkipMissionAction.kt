/*
 * Captures the values keyed by showMissionContent's remember and reads the two State holders only
 * at invoke time, so each LaunchedEffect run sees the current lifecycle and mission state before
 * it asks the controller to run the task.
 */
package app.runtime

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import app.adapters.DispatchingLambda
import network.task.models.NotifierStatus
import app.tasks.MissionState
import app.tasks.TaskViewModel

class SkipMissionAction(
    private val missionId: String?,
    private val lifecycleState: State<Lifecycle.State>,
    private val uiState: State<MissionState>,
    private val controller: TaskViewModel,
    private val requestCode: Int,
    private val label: String?,
    private val mission: NotifierStatus?,
) {
    // Starts the mission task once the screen is resumed and the mission has been started
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null missionId skips the call even when both checks pass.
        if (lifecycleState.value == Lifecycle.State.RESUMED &&
            uiState.value.missionStarted
        ) {
            missionId?.let {
                // The label parameter receives the mission name from the caller, and
                // DispatchingLambda is built from the same controller and mission.
                controller.runTask(
                    requestCode,
                    it,
                    label!!,
                    DispatchingLambda(controller, mission, 8)
                )
            }
        }
    }
}
