package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/** Lifecycle's `SavedStateHandleSupport` helpers under their obfuscated name. */
object V_2 {
    /** The saved-state handle of the view model being created ([createSavedStateHandle]). */
    fun a(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()
}
