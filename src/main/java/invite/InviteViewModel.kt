package invite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ktorfit.ApiProvider
import app.invite.InvitationCodeRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import util.decodeMessage
import app.ui.localize

class InviteViewModel(
    private val repository: ApiProvider
): ViewModel() {

    private val state = MutableStateFlow(InviteState())
    val stateFlow = state.asStateFlow()

    private val pageSize = 5

    init {
        loadInitial()
    }

    fun loadInitial() {
        viewModelScope.launch(Dispatchers.IO) { 
            state.update { 
                it.copy(
                    working = true
                )
            }
            // Summary and first page load one after the other, so working stays true until both
            // have finished.
            loadSummary()
            loadFirstPage()
            state.update { 
                it.copy(
                    working = false
                )
            }
        }
    }

    fun loadPagesFlow() {
        viewModelScope.launch {
            // Once the end of the list has been reached, no further page requests are made.
            if (!state.value.reachedBottom) {
                loadPages()
            }
        }
    }

    fun submitCodeThen(id: Long, action: (String?) -> Unit) {
        viewModelScope.launch {
            submitCode(id) {
                action(it)
            }
        }
    }

    /**
     * Applies the invitation [code] (a number) for this account; [action] gets null when it was applied, else the
     * message to show.
     */
    fun applyCode(code: String, action: (String?) -> Unit) {
        val id = code.trim().toLongOrNull() ?: return action(localize("invite.code_placeholder"))
        submitCodeThen(id, action)
    }

    private suspend fun loadSummary() {
        runCatching {
            val response = repository.requestInviteSummary()
            if (response.code == 0) {
                state.update { 
                    it.copy(
                        summary = response.data
                    )
                }
            }
        }
    }

    private suspend fun loadFirstPage() {
        runCatching {
            val response = repository.fetchInviteRecords(page = 1, size = pageSize)
            if (response.code == 0) {
                state.update { 
                    it.copy(
                        list = response.data,
                        reachedBottom = response.data.isNullOrEmpty()
                    )
                }
            }
        }
    }

    private suspend fun loadPages() {
        state.update { it.copy(workingPage = true) }
        // Paging needs the first page, so nothing is requested while the list is still null; the flag is
        // cleared again, so the list's end asks once more when the first page has come.
        val size = state.value.list?.size ?: return state.update { it.copy(workingPage = false) }
        // Number of full pages already loaded; the next request asks for the page after them
        val offset = size.floorDiv(pageSize)
        // Fewer items than one full page means the first page already held everything, so the list
        // is marked finished.
        if (offset == 0) {
            state.update {
                it.copy(
                    reachedBottom = true,
                    workingPage = false
                )
            }
            return
        }
        runCatching {
            // For example, 12 loaded items with pageSize 5 gives offset 2, so page 3 is requested.
            val response = repository.fetchInviteRecords(page = offset + 1, size = pageSize)
            val result = response.data
            if (response.code == 0 && result != null) {
                // An empty page marks the end of the list. Later calls then skip loading.
                if (result.isEmpty()) {
                    state.update { 
                        it.copy(reachedBottom = true)
                    }
                    return@runCatching
                }
                // New items are appended after the ones already shown. A page shorter than pageSize is the
                // last one, so the same page is not asked for again.
                val merged = state.value.list?.plus(result)
                state.update {
                    it.copy(
                        list = merged,
                        reachedBottom = result.size < pageSize
                    )
                }
            }
        }
        state.update { it.copy(workingPage = false) }
    }

    private suspend fun submitCode(id: Long,  action: (String?) -> Unit) {
        runCatching {
            state.update { 
                it.copy(
                    submittingCode = true
                )
            }
            val response = repository.submitInvitationCode(
                InvitationCodeRequest(
                    invitationCode = id
                )
            )
            // The callback gets null on success, or the decoded server message when code is
            // non-zero.
            action(if(response.code == 0) null else response.msg.decodeMessage())
        }.onFailure {
            // Network or parsing failures report the exception message, or its stack trace when
            // the message is null.
            action(it.message ?: it.stackTraceToString())
        }
        // Runs after both success and failure, so the submitting flag is always cleared.
        state.update { 
            it.copy(
                submittingCode = false
            )
        }
    }
}
