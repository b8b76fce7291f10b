package missions

import app.tasks.TaskViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The mission panel's load effect (app/adapters/ScreenContentLambda kind 4): loads the missions of every type once. */
class MissionLoadEffect(private val viewModel: TaskViewModel, private val completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    /**
     * The load is launched in scope and is cancelled with it; this returns Unit before the load
     * finishes.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as CoroutineScope).launch { viewModel.loadMissions(0) }
        return Unit
    }
}
