package A9

import app.log.Logger

/** The app's [Logger] under its obfuscated name. */
typealias c_2 = Logger

/** Writes [message] under [tag] ([Logger.log]). */
fun Logger.a(message: String, tag: String) = log(message, tag)
