package navigation

/** A navigation step run when a screen is done. */
typealias NavigateAction = () -> Unit
