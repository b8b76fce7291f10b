/*
 * Lays out the login form as a callable object built from the screen's callbacks and state
 * holders. `invoke` composes a scrollable, centred column: logo, title, subtitle, a mail field, a
 * masked password field, the login button and the agreement checkbox. The button is enabled only
 * when both fields hold non-blank text. Its click is a variant-0 `LoginCallback` built from the
 * same `MutableState` objects, so the click reads their current values rather than values copied
 * at composition time. The text fields and the checkbox write straight back into those states.
 */
package app.login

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.ic_mail
import app.generated.resources.ic_password
import app.generated.resources.logo
import app.host.BridgeHost
import app.ui.GradientLabelButton
import app.ui.Text
import org.jetbrains.compose.resources.painterResource

/**
 * The states are held by reference and owned by `LoginScreen`. Writes made here are what trigger
 * recomposition there.
 */
class LoginContent(
    private val onMessage: (String) -> Unit,
    private val viewModel: LoginViewModel,
    private val loginHandler: BridgeHost,
    private val mailState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val agreedState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // `verticalScroll` sits before `padding`, so the scaffold padding scrolls with the
        // content. `imePadding` adds the keyboard's bottom inset so the fields can scroll above
        // it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
                .imePadding(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(Res.drawable.logo),
                    contentDescription = null,
                    modifier = Modifier.size(128.dp)
                )
                Text(
                    "login.title",
                    modifier = Modifier.fillMaxWidth(),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    "login.subtitle",
                    modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(32.dp))
                // Passing `false` leaves the mail text unmasked.
                TextFieldWithLabel(
                    mailState.value, { mailState.value = it },
                    "login.field_mail",
                    painterResource(Res.drawable.ic_mail),
                    false
                )
                Spacer(Modifier.height(12.dp))
                // Passing `true` masks the password with `PasswordVisualTransformation`.
                TextFieldWithLabel(
                    passwordState.value,
                    { passwordState.value = it },
                    "login.field_password",
                    painterResource(Res.drawable.ic_password),
                    true
                )
                Spacer(Modifier.height(24.dp))
                // `isNotBlank` rejects whitespace-only input. For example, mail "a@b" with
                // password "   " keeps the button disabled. The agreement check happens later,
                // inside the callback, so an enabled button can still just show a tip.
                val enabled = mailState.value.isNotBlank() && passwordState.value.isNotBlank()
                // A new `LoginCallback` is created on each recomposition. It holds the state
                // objects and reads their values only when clicked.
                GradientLabelButton(
                    "login.login",
                    modifier = Modifier.fillMaxWidth(),
                    showShimmer = true,
                    enabled = enabled,
                    onClick = LoginCallback(
                        onMessage,
                        viewModel,
                        agreedState,
                        mailState,
                        passwordState,
                        loginHandler,
                        0
                    )
                )
                Spacer(Modifier.height(24.dp))
                val checked = agreedState.value
                // Each tap flips the current value, so two quick taps bring it back to where it
                // started.
                agreeCheckbox(checked, { agreedState.value = !agreedState.value })
            }
        }
    }
}
