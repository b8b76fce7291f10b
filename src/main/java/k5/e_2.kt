package k5

/** The home screen's view model under its obfuscated name: [app.hall.me.HomeViewModel]. */
@Suppress("ClassName")
typealias e_2 = app.hall.me.HomeViewModel
