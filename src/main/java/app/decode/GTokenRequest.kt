package app.decode

/** The push-token body under the name the request builders use. */
typealias GTokenRequest = token.GTokenRequest
