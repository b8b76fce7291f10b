package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Koin definition of a registered class the build does not have yet ([NotInBuild]); [name] says which. It is
 * never registered (see [isNotInBuild]), so it never runs; if it did, it would say what is missing.
 */
open class NotInBuildDefinition(private val name: String) : (Scope, ParametersHolder) -> NotInBuild {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotInBuild =
        throw IllegalStateException("$name is not in the build yet")
}
