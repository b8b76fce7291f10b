package com.jalratro.hall.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.nav.Routes
import app.settings.FlagSettings
import app.setup.prompt.promptContent
import app.state.rememberNavHostState
import app.ui.theme.AppTheme
import app.ui.theme.NavHostScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's screen, in the config's theme: the start gate (a spinner until the startup config arrived), then the
 * NavHost, starting at the first-start setup until that was done ([FlagSettings.initialized]), else at home.
 */
@Composable
fun HallApp() {
    AppTheme {
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            var startRoute by rememberSaveable { mutableStateOf<String?>(null) }
            val route = startRoute
            if (route == null) {
                promptContent {
                    startRoute = withContext(Dispatchers.IO) { if (FlagSettings.initialized) Routes.HOME else Routes.SETUP }
                }
            } else {
                NavHostScreen(rememberNavHostState(route))
            }
        }
    }
}
