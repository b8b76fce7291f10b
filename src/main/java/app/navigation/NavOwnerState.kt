package app.navigation

/** The app's navigation controller under the name the login screens use (app.state.NavOwnerState). */
typealias NavOwnerState = app.state.NavOwnerState
