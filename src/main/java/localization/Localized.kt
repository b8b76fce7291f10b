package localization

import app.ui.localize

/** This key's text in the app's language. */
val String.localized: String get() = localize(this)
