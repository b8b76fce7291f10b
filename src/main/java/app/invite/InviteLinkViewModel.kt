package app.invite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ktorfit.ApiProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The link the invite screen shares: the app's download link (team/myteam's apk_url); null until it has come. */
class InviteLinkViewModel(private val api: ApiProvider) : ViewModel() {
    private val link = MutableStateFlow<String?>(null)

    val stateFlow: StateFlow<String?> = link.asStateFlow()

    init {
        viewModelScope.launch {
            runCatching { api.requestInviteSummary() }
                .onSuccess { response -> if (response.code == 0) link.value = response.data?.apkUrl }
                .onFailure { it.printStackTrace() }
        }
    }
}
