package app.compose.taskdetail

import app.compose.tasklist.TaskListFooter

/** The two closing items of the task-detail screen's list, the same as the task list's ([TaskListFooter]). */
typealias TaskDetailFooter = TaskListFooter
