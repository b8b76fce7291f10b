package I9

import io.ktor.client.plugins.SetupRequestContext

/** Ktor's request-setup hook (`SetupRequestContext`, internal to ktor-client-core) under its obfuscated name. */
internal typealias x0_2 = SetupRequestContext

/** The hook itself (its `INSTANCE`). */
internal val SetupRequestContext.a: SetupRequestContext get() = this
