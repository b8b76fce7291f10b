package B2

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.compose.composeValue

/** lifecycle-viewmodel-compose's LocalViewModelStoreOwner under its obfuscated holder name. */
@Suppress("ClassName")
object a_2 {
    /** LocalViewModelStoreOwner.current: the owner this composition provides, null when none. */
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? = composer.composeValue { LocalViewModelStoreOwner.current }
}
