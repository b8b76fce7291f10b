package u9

/** The update SDK's log under its obfuscated package: [util.Log2]. */
typealias Log2 = util.Log2
