package app.di

import org.koin.core.definition.BeanDefinition

/**
 * Stands, as a type, for a class the Koin modules register but the build does not have yet (its file does not
 * compile, or the class is not identified): the obfuscated name is an alias of this, and a definition of this type
 * is left out of its module, so nothing is registered for it. No instance exists.
 */
class NotInBuild private constructor()

/** True for a definition whose type is [NotInBuild], which the modules leave out. */
internal val BeanDefinition<*>.isNotInBuild: Boolean get() = primaryType == NotInBuild::class
