/*
 * Builds the settings screen as a full-screen dialog list: a password row that toggles an inline
 * PasswordForm, a notification row with a switch, an about link and a logout action. Local state
 * is only whether the form is open and the notification flag; PasswordForm and MessageToasts share
 * the screen's SettingsViewModel, and both can close the form. Both custom rows animate their
 * alpha from a pressed flag instead of drawing a ripple.
 */
@file:JvmName("SettingsSections")

package app.settings2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.arrow_forward
import app.ui.DialogContent
import app.ui.LocalizedText
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.compose.settings.SettingItem
import app.screen.ScreenHelpers
import app.dispatch.LogPageContent
import app.settings.FlagSettings
import c0.u
import org.koin.compose.viewmodel.koinViewModel
import androidx.compose.runtime.rememberCoroutineScope
import api.ktorfit.ApiProvider
import app.host.LoginManager
import app.login.logout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.jetbrains.compose.resources.painterResource

@Composable
fun passwordSection(onClick: () -> Unit) {
    // The same source is passed to clickable below, which is how pressed learns about touches on
    // the row.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // the row fades while it is pressed
    val alpha by animateFloatAsState(if (pressed) 0.5f else 1f)

    Row(
        modifier = Modifier
            .alpha(alpha)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LocalizedText("settings.password", Modifier.padding(12.dp), MaterialTheme.colorScheme.u)
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            painterResource(Res.drawable.arrow_forward),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.u
        )
    }
}

@Composable
fun settingsScreen() {
    val viewModel = koinViewModel<SettingsViewModel>()
    val navController = ScreenHelpers.defaultProvider.current
    val session = koinInject<LoginManager>()
    val api = koinInject<ApiProvider>()
    val scope = rememberCoroutineScope()
    // Held with remember only, so the form starts closed each time the screen enters composition.
    var passwordOpen by remember { mutableStateOf(false) }
    // The switch shows the stored setting; a change is stored before the switch moves (LogPageContent kind 0).
    val notification = remember { mutableStateOf<Any?>(FlagSettings.notification) }
    // Keyed on the remembered state holder, so one handler is created and reused across
    // recompositions.
    val onNotificationChange = remember(notification) { LogPageContent(0, notification) }
    // Shown full screen under the key "me.settings": the password, the notification switch, the about page and
    // logging out (back to the login route).
    DialogContent.showContent(
        key = "me.settings",
        isFullscreen = true
    ) {
        item { passwordSection { passwordOpen = !passwordOpen } }
        // The form is inserted directly below the password row only while open, and its callback
        // closes it.
        if (passwordOpen) item { PasswordForm(viewModel) { passwordOpen = false } }
        // Both the row tap and the switch report the new value through this same handler.
        item { notificationSection(notification.value as Boolean) { onNotificationChange(it) } }
        item { SettingItem("about.title") { navController.navigate("about") } }
        // Logout runs on the IO dispatcher in a scope tied to this composition, so leaving the
        // screen cancels it.
        item { SettingItem("settings.logout") { scope.launch(Dispatchers.IO) { logout(navController, session, api) } } }
    }
    // Placed outside the list, so it is composed even while the form is closed; its callback
    // closes the form.
    MessageToasts(viewModel) { passwordOpen = false }
}

@Composable
fun notificationSection(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // the row fades while it is pressed
    val alpha by animateFloatAsState(if (pressed) 0.5f else 1f)

    Row(
        modifier = Modifier
            .alpha(alpha)
            .clickable(interactionSource = interactionSource, indication = null) {
                // Tapping anywhere on the row sends the inverted value, matching what tapping the
                // switch itself would send.
                onCheckedChange(!checked)
            }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LocalizedText("settings.notification", Modifier.padding(12.dp), MaterialTheme.colorScheme.u)
        Spacer(modifier = Modifier.weight(1f))
        // The switch holds no state of its own: it moves only after the caller passes a new
        // checked value.
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}
