package C9

import io.ktor.client.HttpClient

/** Ktor's [HttpClient] under its obfuscated name. */
typealias e_2 = HttpClient
