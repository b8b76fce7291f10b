package x5

/** The settings screen's view model (`I9.ConfigLambda` kind 13) under its obfuscated name: [app.settings2.SettingsViewModel]. */
typealias f_2 = app.settings2.SettingsViewModel
