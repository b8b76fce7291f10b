package app.compose.controller

/**
 * The controller the task-group, task-detail and task-list screens hand to their parts: the
 * missions' view model, which the same screens' top bars and mission rows take as `controller`.
 */
typealias ScreenController = app.tasks.TaskViewModel
