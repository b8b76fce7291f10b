package mc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.runComposable
import app.di.NotInBuild
import app.di.isNotInBuild
import k5.e_2
import kotlin.reflect.KClass
import org.koin.core.definition.KoinDefinition
import org.koin.dsl.bind

/** R8's holder of merged top-level functions: Koin's `bind` and an app screen. */
@Suppress("ClassName")
object A_2 {
    /** Binds the definition to [type] as well ([bind]); nothing is bound when either is [NotInBuild]. */
    @Suppress("UNCHECKED_CAST")
    fun n(definition: KoinDefinition<*>, type: KClass<*>): KoinDefinition<*> {
        if (definition.factory.beanDefinition.isNotInBuild || type == NotInBuild::class) return definition
        return (definition as KoinDefinition<Any>).bind(type as KClass<Any>)
    }

    /** The screen of [state]. Stand-in: its content is not in the tree, so it composes nothing. */
    @Composable
    @JvmStatic
    fun c(state: e_2) {
    }

    /** [c] in the form the merged restart lambdas call, with the composer passed in. */
    @JvmStatic
    @JvmName("cWithComposer")
    fun c(state: e_2, composer: Composer, changed: Int) {
        composer.runComposable { c(state) }
    }
}
