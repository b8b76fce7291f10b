package app.ui

/** An action without arguments, as the app's UI pieces take it. */
typealias Producer = () -> Unit
