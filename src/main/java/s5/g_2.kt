package s5

/** The task list screen's view model (`I9.ConfigLambda` kind 13) under its obfuscated name: [ScreenModel]. */
typealias g_2 = ScreenModel
