package rewards

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.tasks.MissionState
import app.tasks.TaskViewModel
import network.task.models.NotifierStatus
import org.koin.core.context.GlobalContext

/**
 * The mission screen's heart button: reports the mission ongoing, marks it started and opens its link, where the
 * user does it; back on the screen the mission is finished (app.runtime.SkipMissionAction). While another mission
 * runs the button does nothing; a link that can't be opened is shown in the message dialog ([dialogText]) and
 * handed to [onResult].
 */
class HeartClickAction(
    private val missionId: String?,
    private val label: String?,
    private val controller: TaskViewModel,
    private val requestCode: Int,
    private val uiState: State<MissionState>,
    private val mission: NotifierStatus?,
    private val onResult: (Any) -> Unit,
    private val dialogText: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // Without a mission there is no link to open, so the click is ignored.
        val mission = mission ?: return
        // A started mission or work in progress blocks a second start, so clicks cannot overlap.
        if (missionId == null || uiState.value.missionStarted || uiState.value.working) return
        // ONGOING is reported before the link opens and is not reverted if opening fails.
        TaskViewModel.reportNotifierStatus(mission, "ONGOING")
        controller.setActive(true)
        runCatching {
            val context = GlobalContext.get().get<Context>()
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mission.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.onFailure {
            // The active flag is reset so the button works again; the message falls back to label,
            // then missionId.
            controller.setActive(false)
            dialogText.value = it.message ?: label ?: missionId
            onResult(it)
        }
    }
}
