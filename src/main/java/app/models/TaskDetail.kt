package app.models

import network.task.models.LevelConfig
import network.task.models.TaskDetails
import network.task.models.TaskExecutionData
import network.task.models.VideoGuideData

/**
 * One task as the task-detail screen shows it: the task ([task], from task/gettasklist), the user's run
 * of it ([execution], task/getexecuteinfo: status text, group) and its type's video guide ([guide]); for a group
 * task, the group ([group], task/getgroupinfo: link, rewards, members).
 */
data class TaskDetail(
    val task: TaskDetails,
    val execution: TaskExecutionData? = null,
    val guide: VideoGuideData? = null,
    val group: LevelConfig? = null,
)
