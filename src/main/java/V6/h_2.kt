package V6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import app.compose.composeValue
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.dsl.onOptions

/** R8's holder of merged top-level functions; here Koin's definition options ([onOptions]). */
object h_2 {
    /** Applies [options] to the definition ([onOptions]: a single created at start is then queued for it). */
    @Suppress("UNCHECKED_CAST")
    fun F(definition: KoinDefinition<*>, options: ((Any?) -> Any?)?): KoinDefinition<*> {
        // A null options passes null on, and no options are applied. Otherwise the block runs with
        // the definition's options as its argument.
        return (definition as KoinDefinition<Any?>).onOptions(options?.let { block -> { block(this) } })
    }

    /** collectAsState of [flow] in the explicit-composer form (the state it returns is a mutable one). */
    @Suppress("UNCHECKED_CAST")
    fun n(flow: StateFlow<*>, composer: Composer): MutableState<Any?> =
        composer.composeValue { flow.collectAsState() } as MutableState<Any?>

    /** mutableStateOf([value]). */
    fun C(value: Any?): MutableState<Any?> = mutableStateOf(value)
}
