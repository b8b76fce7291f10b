/*
 * Builds a mission screen whose top bar shows the first state item as a notifier and whose body is
 * a single lazy item. The bar and the item are drawn through callable holder objects,
 * CountryRowContent with kind 0 and LazyItemContent, which capture the values they need.
 */
package app.countries

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.dialogs.TipsDialog
import network.task.models.NotifierStatus
import app.navigation.LocalNavController
import app.settings.FlagSettings
import app.tasks.TaskViewModel
import app.tasks.TasksHeader
import app.ui.CommonScaffold

object CountryListScreen {
    @Composable
    fun ContentWithError(index: Int, config: TaskViewModel, onError: Function1<*, *>) {
        val missionState by config.stateFlow.collectAsState()
        val profileState = config.prefs.collectAsState()
        // Null when the item list is empty or its first item is not a NotifierStatus, and the bar
        // then shows an empty title.
        val notifier = missionState.items.firstOrNull() as? NotifierStatus

        // Seeded once from the flag. After dismissal, the remembered false keeps the dialog closed
        // across recompositions, and TasksHeader is drawn instead.
        var showTips by remember { mutableStateOf(FlagSettings.showLikeMissionTips) }
        val navController = LocalNavController.current

        if (showTips) {
            TipsDialog(onDismiss = { showTips = false })
        } else {
            TasksHeader()
        }
        CommonScaffold(
            topBar = { CountryRowContent(notifier, navController, profileState, 0)(this, 0) },
            content = {
                item { LazyItemContent(notifier, index, config, onError)(this) }
            },
        )
    }
}
