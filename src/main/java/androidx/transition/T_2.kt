package androidx.transition

/** AndroidX Transition's [Transition] under its obfuscated name. */
typealias T_2 = Transition
