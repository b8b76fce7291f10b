package Dc

/** Koin's ParametersHolder under the name the merged Koin definitions (app.dispatch.LogEntriesContent) take it. */
@Suppress("ClassName")
typealias a_2 = org.koin.core.parameter.ParametersHolder
