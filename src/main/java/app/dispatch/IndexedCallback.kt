package app.dispatch

/** The merged two-argument lambdas whose kinds 22 and 23 are the copied-header filters: [LogEntriesContent]. */
typealias IndexedCallback = LogEntriesContent
