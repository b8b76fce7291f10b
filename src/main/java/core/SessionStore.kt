package core

/** The session store the HTTP client reads the token from: the app's [app.host.LoginManager]. */
typealias SessionStore = app.host.LoginManager
