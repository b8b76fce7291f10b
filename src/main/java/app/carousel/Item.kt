package app.carousel

/** A message of the home broadcast ticker: an announcement the backend pushed. */
typealias Item = String
