package di

import androidx.compose.runtime.Composer
import material.read
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope

/** Koin's current scope in a composition, with the composer passed in. */
object ScopeLocals {
    @JvmStatic
    fun currentScope(composer: Composer): Scope = composer.read { currentKoinScope() }
}
