package wc

import org.koin.core.definition.Kind

/** Koin's definition [Kind] (Singleton, Factory, Scoped) under its obfuscated name. */
typealias b_2 = Kind
