package S5

/**
 * The holder of the app's HTTP client for downloads outside the API, a singleton of `I9.ConfigLambda` kind 13 (the
 * bundle hot update's [app.patch.PatchStore] takes it): [app.net.client.NetClient].
 */
typealias f_2 = app.net.client.NetClient
