package P5

/** The type [J_2] is bound as (`I9.ConfigLambda` kind 17): the app's host, [app.host.BridgeHost]. */
typealias G_2 = app.host.BridgeHost
