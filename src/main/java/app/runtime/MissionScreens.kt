/*
 * Builds the mission screen pieces: a row with a skip button and a heart button, a message dialog
 * shown while its text state is set, and a notice banner above a square mission card.
 * showMissionContent collects the controller's UI state and the lifecycle state, then hands both
 * to a remembered SkipMissionAction that a LaunchedEffect runs on each lifecycle change. The heart
 * button's HeartClickAction is given the same dialog text state. The MissionScreens object
 * forwards to the two top-level functions.
 */
package app.runtime

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import components.ActionButton
import components.SecondaryActionButton
import dialogs.MessageDialog
import handlers.StateUpdateAction
import images.AutoSizeText
import images.MissionBadge
import lambdas.MissionContentLambda
import network.task.models.NotifierStatus
import org.koin.androidx.compose.koinViewModel
import rewards.HeartClickAction
import app.tasks.TaskViewModel
import theme.AppearanceViewModel
import theme.gradientColors
import theme.repository
import theme.state

@Composable
fun showMissionContent(
    mission: NotifierStatus?,
    requestCode: Int,
    controller: TaskViewModel,
    onResult: (Any) -> Unit
) {
    val uiState = controller.uiState.collectAsState()
    val missionId = mission?.id
    val label = mission?.label
    val name = mission?.name
    // Text of the message dialog; null while no dialog is shown
    val dialogText = remember { mutableStateOf<String?>(null) }
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    // The keys are the State holders themselves rather than their values, so the action is rebuilt
    // only when a holder, the controller, the request code or a mission field changes, and it
    // reads current values only when invoked.
    val skipAction = remember(lifecycleState, uiState, missionId, controller, requestCode, name, mission) {
        SkipMissionAction(missionId, lifecycleState, uiState, controller, requestCode, name, mission)
    }
    // Keyed on the lifecycle value, the effect restarts on every lifecycle transition, so the
    // action is checked again each time the screen reaches a new state such as RESUMED.
    LaunchedEffect(lifecycleState.value) { skipAction(this) }

    val text = dialogText.value
    // The dialog stays in composition while dialogText is non-null, and HeartClickAction holds the
    // same state object, so a write through it would show the dialog.
    if (text != null) {
        MessageDialog(text, remember { StateUpdateAction(4, dialogText) })
    }

    // Skip and heart buttons side by side
    Row(
        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min).padding(horizontal = 16.dp)
    ) {
        // IntrinsicSize.Min on the row, together with fillMaxHeight here, stretches the skip
        // button to the heart button's height. With equal weights each button gets half the width
        // left after padding and the spacer, for example (360 - 32 - 16) / 2 = 156dp.
        SecondaryActionButton(
            "mission.skip",
            Modifier.weight(1f).fillMaxHeight(),
            onClick = remember(controller, requestCode) { ControllerAction(controller, requestCode, 0) }
        )
        Spacer(Modifier.width(16.dp))
        ActionButton(
            "mission.heart",
            Modifier.weight(1f),
            icon = { MissionContentLambda(6, mission).invoke(currentComposer, 0) },
            onClick = remember(missionId, label, uiState, controller, requestCode, mission, onResult) {
                HeartClickAction(missionId, label, controller, requestCode, uiState, mission, onResult, dialogText)
            }
        )
    }
}

@Composable
fun showMissionNotice(
    text: String
) {
    val viewModel: AppearanceViewModel = koinViewModel()
    // Read once with no keys, so the gradient stays as it was when this entered composition, even
    // if the repository state changes later.
    val gradientColors = remember { viewModel.repository.state.value.gradientColors }
    val shape = MaterialTheme.shapes.large

    // Notice banner
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp)
            .fillMaxWidth()
            .clip(shape)
            .background(Brush.verticalGradient(gradientColors))
            .padding(12.dp)
    ) {
        android.support.v4.media.session.a_2.j("mission.notice")
    }

    // Mission card
    Box(
        modifier = Modifier
            .padding(16.dp)
            .aspectRatio(1f)
            .fillMaxWidth()
            .clip(shape)
            .border(1.dp, MaterialTheme.colorScheme.background, shape),
        contentAlignment = Alignment.Center
    ) {
        // Box draws its children in order, so the auto-sized text fills the whole square and is
        // laid over the centred 96dp badge.
        MissionBadge(Modifier.size(96.dp), MaterialTheme.colorScheme.background)
        AutoSizeText(text, Modifier.fillMaxSize())
    }
}

/** The mission screens under the name their callers use (app.countries.LazyItemContent). */
object MissionScreens {
    /** [app.runtime.showMissionContent]; [onResult] gets what the heart button could not do. */
    @Composable
    fun showMissionContent(mission: NotifierStatus?, requestCode: Int, controller: TaskViewModel, onResult: Function1<*, *>) {
        // The cast only checks that onResult is a Function1, so a lambda expecting a narrower
        // argument type would fail with ClassCastException when it is called with something else.
        @Suppress("UNCHECKED_CAST")
        app.runtime.showMissionContent(mission, requestCode, controller, onResult as (Any) -> Unit)
    }

    /** [app.runtime.showMissionNotice]. */
    @Composable
    @JvmStatic
    fun showMissionNotice(text: String) = app.runtime.showMissionNotice(text)
}
