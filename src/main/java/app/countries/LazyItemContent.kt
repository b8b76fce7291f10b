/*
 * Wraps the mission content for one lazy list item. invoke ignores the LazyItemScope and forwards
 * the captured notifier, index, view model and error callback to
 * MissionScreens.showMissionContent.
 */
package app.countries

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import network.task.models.NotifierStatus
import app.runtime.MissionScreens
import app.tasks.TaskViewModel

class LazyItemContent(
    val item: NotifierStatus?,
    val index: Int,
    val config: TaskViewModel,
    val onError: Function1<*, *>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        MissionScreens.showMissionContent(this.item, index, this.config, this.onError)
    }
}
