package A5

/**
 * The Koin definitions R8 merged into one class (`I9.ConfigLambda` modules 13 and 17 register kinds 10 to 15):
 * the tree's [app.dispatch.LogEntriesContent].
 */
@Suppress("ClassName")
typealias b_2 = app.dispatch.LogEntriesContent
