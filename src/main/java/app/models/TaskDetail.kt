package app.models

import network.task.models.TaskDetails
import network.task.models.TaskExecutionData
import network.task.models.VideoGuideData

/**
 * One task as the task-detail screen shows it: the task ([task], from task/gettasklist), the user's run
 * of it ([execution], task/getexecuteinfo: status text, group) and its type's video guide ([guide]).
 */
data class TaskDetail(val task: TaskDetails, val execution: TaskExecutionData? = null, val guide: VideoGuideData? = null)
