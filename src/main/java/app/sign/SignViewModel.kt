package app.sign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.hall.me.HomeRepository
import app.hall.me.HomeSectionsRepository
import app.host.BridgeHost
import app.network.sign.SignInfo
import app.network.sign.SignInfoData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The daily check-in dialog's view model (registered as B5.k_2): the seven sign-in days ([signInfo], from
 * [HomeRepository], home/signinfo, read again when the dialog opens) and the sign action ([sign], home/dosign; the
 * home screen's points ([HomeSectionsRepository]) are read again once it was taken).
 */
class SignViewModel internal constructor(
    private val repository: HomeRepository,
    private val host: BridgeHost,
    private val home: HomeSectionsRepository,
) : ViewModel() {
    /** Whether a sign request is running. */
    data class UiState(val isLoading: Boolean = false)

    val signInfo: StateFlow<SignInfo?> get() = repository.signInfo

    private val uiStateFlow = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = uiStateFlow.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) { repository.updateSignInfo(repository.signInfo.value) }
    }

    /**
     * Signs today in; once the backend took it, [onNavigate] gets the reward of [day] (the day signed) and the days
     * are read again. A refusal shows the backend's message.
     */
    fun sign(day: SignInfoData?, onNavigate: (Long) -> Unit) {
        if (uiStateFlow.value.isLoading) return
        uiStateFlow.update { it.copy(isLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.signIn { error ->
                if (error == null) {
                    viewModelScope.launch(Dispatchers.Main) { onNavigate(day?.reward ?: 0L) }
                    viewModelScope.launch(Dispatchers.IO) { home.refreshContent() }
                } else if (error.isNotEmpty()) {
                    host.showToast(error)
                }
            }
            withContext(Dispatchers.Main) { uiStateFlow.update { it.copy(isLoading = false) } }
        }
    }
}
