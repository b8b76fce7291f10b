package app.runtime

/** A click action on the missions' view model under the name the mission screen builds it: [ActionTask] (kind 0, skip, drops the current mission of a type). */
typealias ControllerAction = ActionTask
