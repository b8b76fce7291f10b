package P5

/** The singleton view model of the colour gradients (`I9.ConfigLambda` kind 13): [app.host.SettingsStore2]. */
typealias S_2 = app.host.SettingsStore2
