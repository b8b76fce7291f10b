package app.tasks

/**
 * Immutable snapshot held in stateFlow; every change goes through copy() inside update, never by
 * mutation.
 */
data class MissionState(
    val tasks: List<Any> = emptyList(),
    /** The mission screen's open missions ([network.task.models.NotifierStatus]), the current one first. */
    val items: List<Any> = emptyList(),
    val taskCache: Map<Any, Any> = emptyMap(),
    val missionStarted: Boolean = false,
    val working: Boolean = false,
    val blockAction: Boolean = false,
    val androidServiceEnabled: Pair<Boolean, Boolean> = Pair(false, false),
    val androidScriptVersion: Pair<Int, String>? = null,
)
