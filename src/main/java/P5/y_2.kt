package P5

/** The signed-in session under its obfuscated name: [app.host.LoginManager]. */
typealias y_2 = app.host.LoginManager
