package app.hall.me

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The home screen's view model (registered as k5.e_2): the home sections ([HomeSectionsRepository]: banners, points,
 * recommended tasks, categories) and the promo banners of the promo pager ([PromoSectionsRepository]). It loads
 * both when it is made ([SectionsCollector]).
 */
class HomeViewModel internal constructor(
    private val repository: HomeSectionsRepository,
    private val promoRepository: PromoSectionsRepository,
    val store: RequestTracker,
) : ViewModel() {
    val sections: StateFlow<HomeSections?> = repository.state
    val promoSections: StateFlow<PromoSections?> = promoRepository.sections

    private val errorState = MutableStateFlow<String?>(null)

    /** The last load error shown on the home screen, or null. */
    val error: StateFlow<String?> = errorState.asStateFlow()

    init {
        viewModelScope.launch { SectionsCollector(this@HomeViewModel).collect() }
        viewModelScope.launch { promoRepository.loadPromoSections() }
    }

    fun setError(message: String?) {
        errorState.value = message
    }

    /** Loads the home sections again ([HomeSectionsRepository.refresh]). */
    suspend fun refresh() = repository.refresh()
}
