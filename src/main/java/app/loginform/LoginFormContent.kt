package app.loginform

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.ic_google
import app.generated.resources.ic_mail
import app.generated.resources.logo
import app.host.BridgeHost
import app.i18n.Localization
import app.login.LoginState
import app.login.agreeCheckbox
import app.login.googleLoginButton
import app.ui.Text
import org.jetbrains.compose.resources.painterResource

/**
 * The body of the sign-in form: logo and titles, the Google button, the agreement, and a menu (the mail icon at
 * the top) whose entry opens the e-mail and password form ([onManualLogin]). Google sign-in needs the agreement
 * ticked; otherwise, and when sign-in fails, [showMessage] tells the user.
 */
@Composable
fun LoginFormContent(
    paddingValues: PaddingValues,
    loginState: LoginState,
    host: BridgeHost,
    onManualLogin: () -> Unit,
    showMessage: (String) -> Unit,
    showContextMenu: MutableState<Boolean>,
) {
    // Saveable, so the tick survives rotation; it starts unticked on each new visit.
    val agreed = rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current
    // Padding and IME padding sit inside the scroll, so the form can be scrolled above the
    // keyboard.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(paddingValues)
            .imePadding(),
        contentAlignment = Alignment.Center,
    ) {
        // Pinned to the top end; the dropdown anchors to this inner Box, not the whole screen.
        Box(Modifier.align(Alignment.TopEnd).padding(8.dp)) {
            IconButton(onClick = { showContextMenu.value = true }) {
                Icon(painterResource(Res.drawable.ic_mail), contentDescription = Localization.translate("login.field_mail"))
            }
            // The open flag lives in showContextMenu, so the caller owns it and can close the menu
            // too.
            DropdownMenu(expanded = showContextMenu.value, onDismissRequest = { showContextMenu.value = false }) {
                // Closes the menu before switching forms so it is not left open on return.
                DropdownMenuItem(
                    text = { Text("login.field_mail") },
                    onClick = {
                        showContextMenu.value = false
                        onManualLogin()
                    },
                )
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Decorative: the null content description keeps it out of accessibility services.
            Image(painterResource(Res.drawable.logo), contentDescription = null, modifier = Modifier.size(128.dp))
            Text(
                "login.title",
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
            )
            Spacer(Modifier.height(4.dp))
            Text("login.subtitle", modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
            Spacer(Modifier.height(32.dp))
            googleLoginButton(Res.drawable.ic_google) {
                // No sign-in request is made until the agreement is ticked; showMessage says why.
                if (!agreed.value) {
                    showMessage(Localization.translate("login.tip.check_agree"))
                } else {
                    // Google sign-in failures go to a host toast, not to showMessage.
                    loginState.signInWithGoogle(context) { message -> host.showToast(message) }
                }
            }
            Spacer(Modifier.height(24.dp))
            // Toggles from the current value on every tap.
            agreeCheckbox(agreed.value) { agreed.value = !agreed.value }
        }
    }
}
