@file:OptIn(KoinInternalApi::class)

package Ac

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/** Koin's [Module] under its obfuscated name. */
typealias a_2 = Module

/** Indexes the definition under its primary type ([Module.indexPrimaryType]). */
fun Module.a(factory: InstanceFactory<*>) = indexPrimaryType(factory)

/** The module's index of definitions by key ([Module.mappings]). */
val Module.c: MutableMap<String, InstanceFactory<*>> get() = mappings
