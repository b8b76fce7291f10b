package di

import androidx.compose.runtime.Composer
import org.koin.core.scope.Scope

/** Koin's current scope in a composition, with the composer passed in ([sc.b_2.a]). */
object ScopeLocals {
    @JvmStatic
    fun currentScope(composer: Composer): Scope = sc.b_2.a(composer)
}
