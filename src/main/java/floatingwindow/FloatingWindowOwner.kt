package floatingwindow

import android.app.Application
import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.lifecycle.enableSavedStateHandles

/**
 * Provides the lifecycle, view model store and saved state owners for a floating window.
 */
public class FloatingWindowOwner(
    private val context: Context,
    public val layoutParams: WindowManager.LayoutParams,
) : SavedStateRegistryOwner,
    ViewModelStoreOwner,
    HasDefaultViewModelProviderFactory {
    private var attached = false
    private val defaultExtras = MutableCreationExtras()
    override val defaultViewModelCreationExtras: CreationExtras
        get() = defaultExtras

    /**
     * Lazy, so the factory is built on first use, after init has filled defaultExtras.
     */
    private val factory by lazy {
        defaultFactory(this)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = factory


    override val viewModelStore = ViewModelStore()


    /**
     * The registry starts INITIALIZED; nothing here moves it past CREATED.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    private val savedStateController = SavedStateRegistryController.create(this)
    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateController.savedStateRegistry

    public val container: FrameLayout = FrameLayout(context)

    public val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE)
            as WindowManager

    init {
        // Setup owners
        (context.applicationContext as? Application)?.let { app ->
            defaultExtras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] = app
        }
        // These two keys let the default factory create view models that take a SavedStateHandle.
        defaultExtras[SAVED_STATE_REGISTRY_OWNER_KEY] = this


        defaultExtras[VIEW_MODEL_STORE_OWNER_KEY] = this
        // Restore with no prior state; this must happen while the lifecycle is still INITIALIZED,
        // so it precedes ON_CREATE.
        savedStateController.performRestore(null)


        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)

        // Only allowed while the lifecycle is INITIALIZED or CREATED, so it must stay before any
        // ON_START.
        enableSavedStateHandles()
    }
}
