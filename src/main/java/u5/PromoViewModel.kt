package u5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import I4.PromoUiState
import app.hall.me.PromoSections
import app.hall.me.PromoSectionsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import promo.PromoTab

/**
 * The promo page's view model (registered as u5.d_2): the promo sections ([PromoSectionsRepository]: tabs, banners,
 * the activities of the selected tab) and which tab is selected. It loads the sections when it is made; the first
 * load brings the activities of category 1, the first tab's.
 */
class PromoViewModel internal constructor(private val repository: PromoSectionsRepository) : ViewModel() {
    val sections: StateFlow<PromoSections?> = repository.sections

    private val selectedState = MutableStateFlow(0)

    /** The index of the selected tab. */
    val selected: StateFlow<Int> = selectedState.asStateFlow()

    /** The promo title form's state. */
    val uiState: StateFlow<PromoUiState> = MutableStateFlow(PromoUiState("")).asStateFlow()

    /**
     * Loading starts on creation, and select joins this job so its refresh lands after the first
     * load.
     */
    private val loading = viewModelScope.launch { repository.loadPromoSections() }

    /** Selects the tab at [index] ([tab]) and loads its category's activities, once the first load is done. */
    fun select(index: Int, tab: PromoTab) {
        // The index changes at once, before the tab's activities arrive.
        selectedState.value = index
        viewModelScope.launch {
            // join returns at once when the load has finished or was cancelled, so later
            // selections don't wait.
            loading.join()
            repository.refreshSections(tab.category)
        }
    }
}
