package yc

import org.koin.core.instance.SingleInstanceFactory

/** Koin's [SingleInstanceFactory] under its obfuscated name. */
typealias e_2<T> = SingleInstanceFactory<T>
