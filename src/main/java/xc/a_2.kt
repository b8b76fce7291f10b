package xc

/** Koin's NoDefinitionFoundException under its obfuscated name. */
@Suppress("ClassName")
typealias a_2 = org.koin.core.error.NoDefinitionFoundException
