@file:OptIn(KoinInternalApi::class)

package Ac

import app.di.isNotInBuild
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/** Koin's [Module] under its obfuscated name. */
typealias a_2 = Module

/** Indexes the definition under its primary type ([Module.indexPrimaryType]); a [app.di.NotInBuild] one is left out. */
fun Module.a(factory: InstanceFactory<*>) {
    if (!factory.beanDefinition.isNotInBuild) indexPrimaryType(factory)
}

/** The module's index of definitions by key ([Module.mappings]); a [app.di.NotInBuild] definition put in is left out. */
val Module.c: MutableMap<String, InstanceFactory<*>> get() = Mappings(mappings)

/** A view of a module's [Module.mappings] that leaves out [app.di.NotInBuild] definitions. */
private class Mappings(
    private val mappings: MutableMap<String, InstanceFactory<*>>,
) : MutableMap<String, InstanceFactory<*>> by mappings {
    override fun put(key: String, value: InstanceFactory<*>): InstanceFactory<*>? =
        if (value.beanDefinition.isNotInBuild) null else mappings.put(key, value)
}
