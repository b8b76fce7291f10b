package app.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.LinkAnnotation
import app.screen.ScreenHelpers

/**
 * The "terms" route's content (the agreement's first link): the terms of service are a web page, so the route
 * gives way to the in-app web page with their address ([TermsLinkListener]).
 */
@Composable
fun TermsScreen() {
    val navController = ScreenHelpers.defaultProvider.current
    LaunchedEffect(Unit) {
        // Pops this route first, so back from the web page does not land on this empty route.
        navController.popBackStack()
        TermsLinkListener(navController).onClick(LinkAnnotation.Clickable("terms", null, null))
    }
}

/**
 * The "privacy" route's content (the agreement's second link): the privacy policy is a web page, so the route
 * gives way to the in-app web page with its address ([PolicyLinkListener]).
 */
@Composable
fun PrivacyScreen() {
    val navController = ScreenHelpers.defaultProvider.current
    LaunchedEffect(Unit) {
        // Pops this route first, so back from the web page does not land on this empty route.
        navController.popBackStack()
        PolicyLinkListener(navController).onClick(LinkAnnotation.Clickable("privacy", null, null))
    }
}
