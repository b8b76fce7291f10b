package P5

/** The singleton store the startup config's theme is applied to (`I9.ConfigLambda` kind 13, created at start): [store.ThemeStore]. */
typealias E_2 = store.ThemeStore
