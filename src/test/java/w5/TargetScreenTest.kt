package w5

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.facebook.react.ReactRootView
import com.jalratro.hall.RouteHost
import com.jalratro.hall.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The React Native route `help` shows the JS screen of that name in a React fragment of the app's React host, on
 * the bundle in place (the built-in one, or the backend's newer one once the app's hot update has taken it up).
 */
@RunWith(RobolectricTestRunner::class)
class TargetScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * The route must open in MainActivity, which hosts the React fragment.
     */
    private val host = RouteHost(compose).apply { activity = MainActivity::class.java }

    @After
    fun tearDown() = host.close()

    @Test
    fun theHelpRouteRunsItsJsScreenFromTheBuiltInBundle() {
        host.start("help", "alice@example.com", "alice123")
        // Waits for the route to settle before the view tree is searched.
        compose.waitForIdle()
        var text = ""
        // Depth-first search for the ReactRootView. The JS screen renders one TextView as its
        // first child; the casts fail the test if the tree is shaped differently.
        host.onActivity { text = (find(it.window.decorView) as ReactRootView).getChildAt(0).let { (it as TextView).text.toString() } }
        // The text is also passed as the assert's message, so a failure shows what was actually
        // rendered.
        assertTrue(text, text.startsWith("React Native: help() from ") && text.endsWith("/index.android.bundle"))
    }

    /**
     * Returns the first ReactRootView found depth-first, or null if the tree has none.
     */
    private fun find(view: View): View? = if (view is ReactRootView) view else
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
}
