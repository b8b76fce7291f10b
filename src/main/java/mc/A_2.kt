package mc

import app.di.NotInBuild
import app.di.isNotInBuild
import kotlin.reflect.KClass
import org.koin.core.definition.KoinDefinition
import org.koin.dsl.bind

/** R8's holder of merged top-level functions; here Koin's `bind`. */
object A_2 {
    /** Binds the definition to [type] as well ([bind]); nothing is bound when either is [NotInBuild]. */
    @Suppress("UNCHECKED_CAST")
    fun n(definition: KoinDefinition<*>, type: KClass<*>): KoinDefinition<*> {
        if (definition.factory.beanDefinition.isNotInBuild || type == NotInBuild::class) return definition
        return (definition as KoinDefinition<Any>).bind(type as KClass<Any>)
    }
}
