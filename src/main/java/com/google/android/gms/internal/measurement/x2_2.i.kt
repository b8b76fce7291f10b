@file:JvmName("X2_2I")

package com.google.android.gms.internal.measurement

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import app.mission.group.SetupPromptContent
import app.compose.lambdas.HomeSection
import app.compose.runComposable
import app.i18n.Localization
import app.models.TaskDetail
import app.tasks.TaskViewModel
import app.ui.Text
import app.ui.showContent
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope
import org.koin.compose.koinInject

/** The detail screen of the task [id] of type [type] (route "detail/{type}?id={id}"); without an id it shows nothing. */
@Composable
fun x2_2.DetailScreen(type: Int?, id: String?, modifier: Modifier = Modifier) {
    if (id == null) return
    val controller = koinInject<TaskViewModel>()
    val state by controller.uiState.collectAsState()
    var loading by remember { mutableStateOf(true) }
    val scope = rememberCoroutineScope()
    val load: () -> Unit = {
        loading = true
        scope.launch { controller.loadDetail(type ?: 0, id); loading = false }
    }
    LaunchedEffect(type, id) { load() }
    val detail = state.taskCache[id] as TaskDetail?
    showContent(title = Localization.translate("tasks.detail_title"), refreshing = loading, onRefresh = load) {
        if (detail != null) HomeSection(type ?: 0, 1, controller, detail).invoke(this)
    }
    val notice by controller.notice.collectAsState()
    notice?.let { key ->
        if (key == "mission.ws_detail_setup_2_content") {
            // The app's setup prompt (the variant with the background button).
            val activity = LocalContext.current as Activity
            Dialog(onDismissRequest = { controller.notice.value = null }) {
                AnimatedVisibility(visible = true) { SetupPromptContent(activity, 2).invoke(this, currentComposer, 0) }
            }
            return@let
        }
        AlertDialog(
            onDismissRequest = { controller.notice.value = null },
            confirmButton = { TextButton(onClick = { controller.notice.value = null }) { Text("prompts.ok") } },
            title = { Text("mission.ws_detail_setup_2") },
            text = { androidx.compose.material3.Text(Localization.translate(key)) },
        )
    }
}

/** [DetailScreen] in the form the route lambda calls, with the composer passed in. */
fun x2_2.i(type: Int?, id: String?, modifier: Modifier?, composer: Composer, changed: Int) {
    composer.runComposable { DetailScreen(type, id, modifier ?: Modifier) }
}
