package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.compose.runComposable
import app.compose.settings.SettingItem
import app.hall.me.MeRepository
import app.profile.ProfileScreen
import app.profile.ProfileState
import app.screen.ScreenHelpers
import app.ui.showContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.compose.koinInject

/**
 * The user's own screen (route "me"): the account summary card ([ProfileScreen], loaded again when the screen
 * opens; [MeRepository], personal/summary) and the entry to the settings ("me.settings").
 */
@Composable
fun AccountScreen(
    modifier: Modifier = Modifier,
    repository: MeRepository = koinInject(),
) {
    val sections by repository.state.collectAsState()
    val navController = ScreenHelpers.defaultProvider.current
    LaunchedEffect(repository) { withContext(Dispatchers.IO) { repository.constructMeSections() } }
    showContent {
        item { ProfileScreen(ProfileState(sections?.summary)) }
        item { SettingItem("me.settings") { navController.navigate("settings") } }
    }
}

/** [AccountScreen] in the form the route lambda calls, with the composer passed in. */
@JvmName("AccountScreenWithComposer")
fun AccountScreen(modifier: Modifier?, composer: Composer, changed: Int) {
    composer.runComposable { AccountScreen(modifier ?: Modifier) }
}
