package Hc

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Koin's [Scope] under the name the merged Koin definitions (app.dispatch.LogEntriesContent) take it. */
@Suppress("ClassName")
typealias a_2 = Scope

/** Scope.get: the instance of [clazz] with [qualifier]. */
fun Scope.a(clazz: KClass<*>, qualifier: Qualifier?): Any = get(clazz, qualifier)
