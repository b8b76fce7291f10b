package filters

/** The selected filter of the filtered item list (app/adapters/ScreenContentLambda kind 10): its key; the screen is not in the tree. */
class FilterState(val key: String?)
