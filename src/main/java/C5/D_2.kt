package C5

/** The missions' view model under its obfuscated name: the tree's [app.tasks.TaskViewModel]. */
typealias D_2 = app.tasks.TaskViewModel
