package app.models

/** One task as the task-detail screen shows it. */
class TaskDetail
