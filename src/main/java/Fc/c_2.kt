@file:OptIn(KoinInternalApi::class)

package Fc

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

/** Koin's [ScopeRegistry] under its obfuscated name. */
typealias c_2 = ScopeRegistry

/** The root scope's qualifier ([ScopeRegistry.rootScopeQualifier]). */
val ScopeRegistry.Companion.f: Qualifier get() = rootScopeQualifier
