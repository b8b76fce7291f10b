package P5

/** The app's host singleton (`I9.ConfigLambda` kind 17), bound as [G_2]: [app.host.BridgeHost]. */
typealias J_2 = app.host.BridgeHost
