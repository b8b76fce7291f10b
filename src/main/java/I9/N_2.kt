package I9

/** The merged one-argument lambda under its obfuscated name: the tree's [ConfigLambda]. */
typealias N_2 = ConfigLambda
