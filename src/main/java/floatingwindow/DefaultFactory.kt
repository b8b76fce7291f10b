package floatingwindow

import android.app.Application
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider

/** The floating window's default view model factory: view models with a SavedStateHandle on [owner]'s saved state. */
internal fun defaultFactory(owner: FloatingWindowOwner): ViewModelProvider.Factory =
    SavedStateViewModelFactory(owner.container.context.applicationContext as? Application, owner)
