package Hc

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Scope.get: the instance of [clazz] with [qualifier]. */
fun Scope.a(clazz: KClass<*>, qualifier: Qualifier?): Any = get(clazz, qualifier)
