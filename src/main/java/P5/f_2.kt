package P5

/** The singleton store the startup config's assets are applied to (`I9.ConfigLambda` kind 13, created at start): [store.AssetStore]. */
typealias f_2 = store.AssetStore
