package P5

/** The singleton store the startup config's texts are applied to (`I9.ConfigLambda` kind 13, created at start): [store.StringStore]. */
typealias q_2 = store.StringStore
