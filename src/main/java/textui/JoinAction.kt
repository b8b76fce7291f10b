package textui

import androidx.navigation.NavHostController
import app.home.serializers.id
import tasks.TaskItem
import tasks.type

/** A task card's join click (app/adapters/ScreenContentLambda kind 7): opens the task ("detail/{type}?id={id}"). */
class JoinAction(private val task: TaskItem?, private val navigator: NavHostController) : () -> Unit {
    override fun invoke() {
        // A null task does nothing. For example, type 2 with id 15 opens detail/2?id=15.
        if (task != null) navigator.navigate("detail/${task.type}?id=${task.id}")
    }
}
