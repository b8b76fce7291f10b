package status

/** The status card's text (app/adapters/ComposeBlock kind 1); the screen that shows it is not in the tree. */
class StatusDetails(val text: String?)
