package androidx.lifecycle

/** Lifecycle's [Lifecycle.Event] under its obfuscated name. */
typealias p_2 = Lifecycle.Event
