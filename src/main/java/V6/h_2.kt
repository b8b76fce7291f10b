package V6

import org.koin.core.definition.KoinDefinition
import org.koin.core.module.dsl.onOptions

/** R8's holder of merged top-level functions; here Koin's definition options ([onOptions]). */
object h_2 {
    /** Applies [options] to the definition ([onOptions]: a single created at start is then queued for it). */
    @Suppress("UNCHECKED_CAST")
    fun F(definition: KoinDefinition<*>, options: ((Any?) -> Any?)?): KoinDefinition<*> {
        return (definition as KoinDefinition<Any?>).onOptions(options?.let { block -> { block(this) } })
    }
}
