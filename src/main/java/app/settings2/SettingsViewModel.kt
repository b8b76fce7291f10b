package app.settings2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ktorfit.ApiProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The settings screen's view model (registered as x5.f_2): the password's state ([state]: whether one is set, a
 * request running, the backend's messages), loaded when the screen opens ([loadPasswordStatus]) and changed by
 * [submitPassword].
 */
class SettingsViewModel(val api: ApiProvider) : ViewModel() {
    val state = MutableStateFlow(SignState())

    init {
        viewModelScope.launch(Dispatchers.IO) { loadPasswordStatus(this@SettingsViewModel) }
    }
}
