package K4

/** The client's log adapter under the package the Koin module names: the tree's [app.net.client.KtorLogAdapter]. */
typealias KtorLogAdapter = app.net.client.KtorLogAdapter
