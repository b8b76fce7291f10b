package A

/** The merged one-argument dispatcher under its obfuscated name: the tree's [app.compose.DispatchingFunction1]. */
typealias b_2 = app.compose.DispatchingFunction1
