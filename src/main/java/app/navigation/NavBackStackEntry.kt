package app.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.enableSavedStateHandles
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider
import androidx.savedstate.SavedStateRegistryController

/**
 * Mirrors a NavBackStackEntry, copying its fields once at construction.
 */
class NavBackStackEntryImpl(
    val state: NavBackStackEntry
) {

    val destination: NavDestination = state.destination

    /**
     * A copy of the entry's arguments, or null when it has none.
     */
    val arguments: Bundle? = state.immutableArgs
        get() {
            // With no stored arguments the getter returns null rather than an empty bundle.
            val args = field ?: return null
            // Each read builds a new bundle, so changes to the result do not reach the stored
            // arguments.
            return bundleOf()
                .apply {
                    putAll(args)
                }
        }

    /**
     * The Lifecycle State of the host, taken from the wrapped entry.
     */
    var currentState: Lifecycle.State = state.hostLifecycleState

    /**
     * The provider of view model stores; when present, saved state handles
     * are enabled on the entry before its saved state is restored.
     */
    val navGraph: NavViewModelStoreProvider? = state.viewModelStoreProvider

    /**
     * The unique identifier of this entry, taken from the wrapped entry.
     */
    val id: String = state.id

    val savedState: Bundle? = state.savedState

    /**
     * Created for the wrapped entry; it is attached at most once, inside updateState.
     */
    val savedStateController: SavedStateRegistryController = SavedStateRegistryController.create(state)

    /**
     * Becomes true on the first updateState call so attaching and restoring happen only once.
     */
    var saved = false

    val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(state)

    /**
     * Starts at INITIALIZED, so until raised the lifecycle cannot move past INITIALIZED.
     */
    var maxState: Lifecycle.State = Lifecycle.State.INITIALIZED

    val defaultViewModelProviderFactory: SavedStateViewModelFactory =
        lazy { SavedStateViewModelFactory() }.value

    val savedStateHandleLazy: Lazy<SavedStateHandle> = lazy { SavedStateHandle() }

    /**
     * Updates the underlying Lifecycle to the lower of [currentState] and [maxState],
     * attaching and restoring the saved state first if that has not happened yet.
     */
    fun updateState() {
        if (!saved) {
            // The controller must be attached before saved state handles are enabled or state is
            // restored.
            savedStateController.performAttach()
            saved = true
            if (navGraph != null) {
                state.enableSavedStateHandles()
            }
            savedStateController.performRestore(savedState)
        }
        // Now that saved state has been restored, push the
        // lifecycle state to the lower of currentState and maxState
        if (currentState.ordinal < maxState.ordinal) {
            lifecycleRegistry.currentState = currentState
        } else {
            lifecycleRegistry.currentState = maxState
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // Uses the simple name of the wrapped NavBackStackEntry class, not this class.
        sb.append(NavBackStackEntry::class.simpleName)
        sb.append("(")
        sb.append(id)
        sb.append(")")
        sb.append(" destination=")
        sb.append(destination)

        return sb.toString()
    }
}
