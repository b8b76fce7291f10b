package I4

/** The startup config's repository under its obfuscated name: the tree's [app.hall.me.RequestTracker]. */
typealias b_2 = app.hall.me.RequestTracker
