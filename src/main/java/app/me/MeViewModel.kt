package app.me

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.hall.me.MeDetails
import app.hall.me.MeRepository
import app.hall.me.MessageState
import app.hall.me.SessionCoordinator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The me screen's view model (registered as r5.d_2): the profile card's [details] from the account summary
 * ([MeRepository], loaded again when it is created) and the [messages] the backend pushed ([SessionCoordinator]).
 */
class MeViewModel(private val repository: MeRepository, private val coordinator: SessionCoordinator) : ViewModel() {
    /**
     * Eagerly: collected from creation, so details update before any screen subscribes; null until
     * the first value.
     */
    val details: StateFlow<MeDetails?> = repository.state
        .map { sections -> MeDetails(sections?.summary, sections?.summary, listOf("me.settings" to "settings")) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val messages: StateFlow<MessageState> = coordinator.stateFlow

    init {
        // Loaded on IO; the result reaches details through repository.state.
        viewModelScope.launch(Dispatchers.IO) { repository.constructMeSections() }
    }

    /** The user opened the messages: the announcements shown are read and go. */
    fun openMessages() {
        // update is atomic, so a concurrent change to the flow is not lost.
        coordinator.stateFlow.update { it.copy(announcements = emptyList()) }
    }
}
