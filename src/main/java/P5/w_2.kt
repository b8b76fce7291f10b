package P5

/** The session as the API client sees it under its obfuscated name: [core.SessionStore]. */
typealias w_2 = core.SessionStore
