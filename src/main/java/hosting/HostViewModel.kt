package hosting

import androidx.lifecycle.ViewModel
import com.jalratro.hall.MainApplication
import kotlinx.coroutines.flow.StateFlow

/** The React Native host's view model (app/adapters/ScreenContentLambda's else kind): [reloadKey] changes when a new bundle is taken up. */
class HostViewModel(application: MainApplication) : ViewModel() {
    /**
     * This is the application's own flow, so every host sees the same reload key.
     */
    val reloadKey: StateFlow<Long> = application.reactBundleManager.lastUpdated
}
