package app.host

/** The theme's gradients under the name the withdraw log reads them ([SettingsStore2], a Koin singleton). */
typealias StatusViewModel = SettingsStore2
