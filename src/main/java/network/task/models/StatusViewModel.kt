package network.task.models

import androidx.lifecycle.ViewModel

/** The view model of a task's status. */
class StatusViewModel : ViewModel()
