package s5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tasks.TaskViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The task list screen's state: [active] while it loads, [message] a text to show (null: none). */
data class ScreenState(val active: Boolean, val message: Any?)

/** The task list screen's view model: loads the missions' view model's tasks of a type and keeps the screen's state. */
class ScreenModel(private val tasks: TaskViewModel) : ViewModel() {
    val state = MutableStateFlow(ScreenState(false, null))

    /** Loads the tasks of [type] (0: all); a failure leaves the key of a message to show. */
    fun load(type: Int) {
        // Only active changes here, so a shown message stays until the load finishes.
        state.update { it.copy(active = true) }
        viewModelScope.launch {
            // loadTasks returns false on failure, which selects the generic error key.
            val loaded = tasks.loadTasks(type)
            // Replacing the whole state ends loading and sets or clears the message in one step.
            state.value = ScreenState(false, if (loaded) null else "errors.error.generic")
        }
    }

    /** Clears the message. */
    fun dismiss() = state.update { it.copy(message = null) }
}

/** compareAndSet of the screen's state under the name the merged code calls it. */
fun <T> MutableStateFlow<T>.h(expect: T, update: T): Boolean = compareAndSet(expect, update)

/** The flow's current value, in the getter form the merged code calls. */
fun <T> kotlinx.coroutines.flow.StateFlow<T>.getValue(): T = value
