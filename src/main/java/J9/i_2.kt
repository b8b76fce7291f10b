package J9

import io.ktor.client.plugins.api.Send

/** Ktor's [Send] hook under its obfuscated name. */
typealias i_2 = Send

/** The hook itself (its `INSTANCE`). */
val Send.a: Send get() = this
