package missions

/** The missions' view model ([app.tasks.TaskViewModel]) under the name the merged mission content lambdas use. */
typealias MissionViewModel = app.tasks.TaskViewModel
