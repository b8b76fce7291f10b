package app.ui.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** The flow's value as Compose state, updated on every emission (collectAsState). */
@Composable
fun <T> StateFlow<T>.collectState(): State<T> = collectAsState()
