package p5

/** The login screen's view model under its obfuscated name: [app.login.LoginViewModel]. */
typealias e_2 = app.login.LoginViewModel
