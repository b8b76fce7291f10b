package wc

import org.koin.core.definition.KoinDefinition

/** Koin's [KoinDefinition] (a module and one of its instance factories) under its obfuscated name. */
typealias c_2<R> = KoinDefinition<R>
