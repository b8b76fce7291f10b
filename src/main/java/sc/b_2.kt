package sc

import androidx.compose.runtime.Composer
import app.compose.composeValue
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope

/** Koin Compose's scope lookup under its obfuscated holder name. */
@Suppress("ClassName")
object b_2 {
    /** currentKoinScope(): the Koin scope this composition provides. */
    @JvmStatic
    fun a(composer: Composer): Scope = composer.composeValue { currentKoinScope() }
}
