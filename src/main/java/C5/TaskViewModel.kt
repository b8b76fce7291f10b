package C5

/** The missions' view model: the tree's [app.tasks.TaskViewModel] (its companion reports task steps). */
typealias TaskViewModel = app.tasks.TaskViewModel
