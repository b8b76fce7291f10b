package panes

/** What a pane shows. */
open class PaneArgs
