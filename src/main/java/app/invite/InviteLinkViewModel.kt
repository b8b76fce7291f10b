package app.invite

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The link the invite screen's share dialog shares in place of the download link of the team summary (its apk_url,
 * which the dialog shows when this holds none); nothing in the tree sets another, so it stays null.
 */
class InviteLinkViewModel : ViewModel() {
    /**
     * This is only readable through stateFlow; while it is null, the share dialog falls back to
     * the summary's apk_url.
     */
    private val link = MutableStateFlow<String?>(null)

    val stateFlow: StateFlow<String?> = link.asStateFlow()
}
