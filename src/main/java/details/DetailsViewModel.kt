package details

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The details screen's state: [active] while it works, [message] a text to show (null: done). */
data class DetailsUiState(val active: Boolean, val message: String?)

/** The details screen's view model; the screen is not in the tree. */
class DetailsViewModel : ViewModel() {
    val uiState = MutableStateFlow(DetailsUiState(false, null))
}
