/*
 * Builds the notification prompt screens of setup in Compose. notificationPromptScreen creates a
 * two-page pager state and hands it, with the navigation owner and the scaffold padding, to
 * SetupPager. promptContent shows a spinner while a RequestTracker fetches its config again
 * whenever the requested ids change, and calls onReady once a non-null config is present.
 * setupPromptPanel shows a localized title and body with a "later" button at the bottom.
 */
package app.setup.prompt

import android.support.v4.media.session.LocalizedText
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.hall.me.RequestTracker
import app.ui.OnboardingButtons
import app.ui.progress.LoadingIndicator
import app.ui.state.BackPressHandler
import app.ui.state.collectState
import app.ui.theme.LocalNavOwner
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
public fun notificationPromptScreen(): Unit {
    val navController = LocalNavOwner.current
    // The pageCount lambda fixes the pager at two pages, indices 0 and 1.
    val pagerState = rememberPagerState { 2 }
    Scaffold { padding ->
        SetupPager(pagerState = pagerState, navController = navController, padding = padding)
    }
}

@Composable
public fun promptContent(view: RequestTracker = koinInject(), onReady: suspend () -> Unit): Unit {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        val config = view.config.collectState()
        val requestedIds = view.requestedIds.collectState()
        // Runs the ready action once the config has arrived.
        LaunchedEffect(key1 = config.value) {
            // When config.value changes, any running call is cancelled and a new one starts. The
            // gate reads the value when it runs, so a null config skips onReady and a non-null one
            // calls it.
            ValueGatedAction(
                stateHolder = config,
                onReady = onReady,
            )()
        }
        // This effect also runs on first composition, so the config fetch starts as soon as this
        // content appears and again each time the requested ids change.
        LaunchedEffect(key1 = requestedIds.value) {
            view.startRetrieveConfig(true)
        }
        // The spinner stays on screen the whole time; this composable never removes it.
        LoadingIndicator(Modifier.size(160.dp), Color.DarkGray, null)
    }
}

@Composable
public fun setupPromptPanel(onNotifyNotificationPrompt: () -> Unit): Unit {
    Box(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        // Back presses get the same callback as the "later" button below, so both lead to the same
        // action.
        BackPressHandler(onNotifyNotificationPrompt)
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LocalizedText(
                "setup.notification_title",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.Medium,
            )
            Spacer(Modifier.height(8.dp))
            LocalizedText(
                "setup.notification_content",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // Because it is aligned to the bottom of the Box, this button overlays the column rather
        // than following it.
        OnboardingButtons(
            "prompts.later",
            Modifier.padding(16.dp).align(Alignment.BottomCenter),
            onClick = onNotifyNotificationPrompt,
        )
    }
}
