package K4

/** The network layer's handle on the app's Json under its obfuscated name: [network.JsonAdapter]. */
typealias b_2 = network.JsonAdapter
