package Mc

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.viewmodel.defaultExtras

/** Koin's view-model extras helper under its obfuscated holder name. */
@Suppress("ClassName")
object a_2 {
    /** Koin's defaultExtras: the owner's default creation extras. */
    @JvmStatic
    fun a(owner: ViewModelStoreOwner): CreationExtras = defaultExtras(owner)
}
