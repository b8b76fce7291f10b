package app.hall.me

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The home screen's view model (registered as k5.e_2): the home sections ([HomeSectionsRepository]: banners, points,
 * recommended tasks, categories), the promo banners of the promo pager ([PromoSectionsRepository]) and the pushed
 * announcements of the broadcast ticker ([SessionCoordinator]). It loads
 * both when it is made ([SectionsCollector]).
 */
class HomeViewModel internal constructor(
    private val repository: HomeSectionsRepository,
    private val promoRepository: PromoSectionsRepository,
    val tracker: RequestTracker,
    private val push: SessionCoordinator,
) : ViewModel() {
    /**
     * These are the repositories' own flows, so a load started anywhere else shows here too.
     */
    val sections: StateFlow<HomeSections?> = repository.state
    val promoSections: StateFlow<PromoSections?> = promoRepository.sections

    /** The pushed messages ([SessionCoordinator]): the announcements of the broadcast ticker. */
    val messages: StateFlow<MessageState> = push.stateFlow

    private val errorState = MutableStateFlow<String?>(null)

    /** The last load error shown on the home screen, or null. */
    val error: StateFlow<String?> = errorState.asStateFlow()

    /**
     * Both loads run in the view model's scope, so clearing the view model cancels them.
     */
    init {
        viewModelScope.launch { SectionsCollector(this@HomeViewModel).collect() }
        // This is a separate launch so the promo load runs alongside the sections collector
        // instead of waiting for its collect to end.
        viewModelScope.launch { promoRepository.loadPromoSections() }
    }

    fun setError(message: String?) {
        errorState.value = message
    }

    /** Drops the announcements once the ticker has shown the last one. */
    fun clearAnnouncements() {
        // update retries on a concurrent change, so a notification the push handler writes
        // meanwhile is kept; only the announcements are emptied.
        push.stateFlow.update { it.copy(announcements = emptyList()) }
    }

    /** Loads the home sections again ([HomeSectionsRepository.refresh]). */
    suspend fun refresh() = repository.refresh()
}
