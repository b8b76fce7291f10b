@file:OptIn(KoinInternalApi::class)

package wc

import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier

/** Koin's [BeanDefinition] under its obfuscated name. */
typealias a_2 = BeanDefinition<*>

/**
 * A [BeanDefinition] of [primaryType] in [scopeQualifier], without a qualifier: R8's form of its constructor. The
 * [definition] is a Koin definition (a `(Scope, ParametersHolder) -> T` function).
 */
@Suppress("UNCHECKED_CAST")
fun a_2(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    definition: Function2<Nothing, Nothing, Any?>,
    kind: Kind,
    secondaryTypes: List<KClass<*>>,
): BeanDefinition<Any?> = BeanDefinition(scopeQualifier, primaryType, null, definition as Definition<Any?>, kind, secondaryTypes)

/** The definition's scope qualifier ([BeanDefinition.scopeQualifier]). */
val BeanDefinition<*>.a: Qualifier get() = scopeQualifier

/** The other types the definition is bound to ([BeanDefinition.secondaryTypes]). */
var BeanDefinition<*>.e: List<KClass<*>>
    get() = secondaryTypes
    set(value) {
        // This replaces the whole list instead of adding to it, so include any types already bound
        // in [value] to keep them.
        secondaryTypes = value
    }

/** Whether the instance is created when Koin starts ([BeanDefinition._createdAtStart]). */
var BeanDefinition<*>.f: Boolean
    get() = _createdAtStart
    set(value) {
        // Setting this to true has Koin create the instance eagerly when it starts, instead of on
        // the first get.
        _createdAtStart = value
    }
