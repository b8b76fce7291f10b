package invite

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.test.espresso.Espresso
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import api.ktorfit.ApiProvider
import app.host.LoginManager
import com.jalratro.hall.RouteHost
import com.jalratro.hall.ScreenTree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The "invite" route for alice: her team's summary and members, the share dialog with her code, an invitation code applied once, refused after, and the members' pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class InvitePageTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val host = RouteHost(compose)

    @After
    fun tearDown() = host.close()

    @Test
    fun showsTheTeamAndAppliesAnInvitationCodeOnce() {
        // Signs alice in and opens the "invite" route.
        host.start("invite", "alice@example.com", "alice123")
        host.waitForText("My team")
        // The summary: her five team members (four invited by her, one by Bob); the list's first member and what he
        // brought in.
        host.waitForText("Team size")
        // "5" can appear in several nodes; `onNodeWithText` would fail on more than one, so this
        // only asks that some node shows it.
        host.waitFor { compose.onAllNodesWithText("5").fetchSemanticsNodes().isNotEmpty() }
        host.waitForText("Bob")
        host.waitForText("+80")

        // The share dialog: her own code.
        compose.onNodeWithText("Invite friends").performScrollTo().performClick()
        // Limited to the dialog so that the code shown anywhere else on the screen cannot satisfy
        // the wait.
        host.waitFor { compose.onAllNodes(hasText("100001") and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty() }
        // Waits for the dialog to close before typing, so the input goes to the screen's field and
        // not the dialog.
        Espresso.pressBack()
        host.waitFor { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }

        // Frank's code: applied, no message; the backend keeps Frank as her inviter.
        compose.onNode(hasSetTextAction()).performTextInput("100006")
        compose.onNodeWithText("Submit").performScrollTo().performClick()
        // A success shows nothing on screen, so the backend's record of her inviter is what proves
        // the code was applied.
        host.waitFor { host.backend.state.userOf(host.koin.get<LoginManager>().token)?.invitedBy == "u1006" }
        // No dialog after the submit means no message was shown.
        assertEquals(0, compose.onAllNodes(hasAnyAncestor(isDialog())).fetchSemanticsNodes().size)

        // The second time the backend refuses it, and the screen says why.
        compose.onNodeWithText("Submit").performScrollTo().performClick()
        // The same code is still in the field, so this second submit sends it again.
        host.waitForText("An invitation code has already been applied")
    }

    @Test
    fun aShortFirstPageIsTheEnd() {
        host.signIn("bob@example.com", "bob12345")
        // Bob's team is Erin alone, less than a page of five.
        val viewModel = InviteViewModel(host.koin.get<ApiProvider>())
        // Waits until the load has finished as well, not only until the list has arrived.
        assertTrue(ScreenTree.settle { viewModel.stateFlow.value.list?.size == 1 && !viewModel.stateFlow.value.working })
        viewModel.loadNextPage()
        assertTrue(ScreenTree.settle { viewModel.stateFlow.value.reachedBottom && !viewModel.stateFlow.value.workingPage })
    }

    @Test
    fun pagingEndsOnAnEmptyOrShortPage() {
        host.signIn("alice@example.com", "alice123")
        // Her team of five fills the first page; the second is empty.
        val viewModel = InviteViewModel(host.koin.get<ApiProvider>())
        val state = viewModel.stateFlow
        assertTrue(ScreenTree.settle { state.value.list?.size == 5 && !state.value.working })
        viewModel.loadNextPage()
        assertTrue(ScreenTree.settle { state.value.reachedBottom && !state.value.workingPage })
        // Frank joins with her code: the second page holds him alone, and it is the last.
        val backend = host.backend.state
        // Frank signs in and applies alice's code directly on the backend, without going through
        // the screen.
        backend.applyInvitationCode(backend.userOf(backend.login(1, "frank@example.com", "frank123", null).token)!!, 100001)
        // A refresh starts paging again, so `reachedBottom` must go back to false.
        viewModel.refresh()
        assertTrue(ScreenTree.settle { !state.value.working && !state.value.reachedBottom })
        viewModel.loadNextPage()
        assertTrue(ScreenTree.settle { state.value.list?.size == 6 && !state.value.workingPage })
        // A page of one is shorter than the page size of five, so paging stops after it.
        assertTrue(state.value.reachedBottom)
    }
}
