package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.host.BridgeHost
import app.loading.LoadingDialog
import app.navigation.NavOwnerState
import app.screen.ScreenHelpers
import app.ui.Text
import app.ui.hint
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

@Composable
fun TextFieldWithLabel(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    textField: Painter,
    visible: Boolean = false,
) {
    // IntrinsicSize.Min lets the row take the height of its tallest child, so the icon and field
    // line up inside the pill shape.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .clip(CircleShape)
            .background(Color.White)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = textField,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // The text field and the hint are stacked in one Box, so the hint draws over the empty
        // field.
        Box(
            modifier = Modifier.weight(1f).padding(16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // When set, the input is masked like a password
            val transformation = if (visible) PasswordVisualTransformation() else VisualTransformation.None
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                visualTransformation = transformation
            )
            // The label acts as a placeholder while the field is empty
            Text(
                if (value.isEmpty()) label else "",
                modifier = Modifier.hint(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

@Composable
fun LoginScreen(viewModel: LoginViewModel) {
    // Both flows are collected as state, so a change in either recomposes the screen.
    val loginState = viewModel.state.collectAsState()
    val loading = viewModel.loading.collectAsState()
    // The form values live in remember, not rememberSaveable, so they are lost when the
    // configuration changes.
    val mailState = remember { mutableStateOf("") }
    val passwordState = remember { mutableStateOf("") }
    val agreedState = remember { mutableStateOf(false) }
    val loginResult = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val navController: NavOwnerState = ScreenHelpers.defaultProvider.current
    val loginHandler: BridgeHost = koinInject()
    // Keyed on scope, the same lambda is kept across recompositions while the scope stays the
    // same.
    val onTip: (String) -> Unit = remember(scope) {
        { message ->
            scope.launch {
                // Each tip replaces the visible snackbar instead of waiting behind it.
                ClearErrorJob(loginResult, message).run()
            }
        }
    }

    if (loading.value) {
        LoadingDialog()
    }
    // Restarts on every new login state value. A value equal to the last one does not run it
    // again.
    LaunchedEffect(loginState.value) {
        handleLoginState(navController, loginState)
    }
    Scaffold(
        snackbarHost = { SnackbarHost(loginResult) },
        containerColor = Color.Transparent,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { paddingValues ->
        LoginContent(
            onTip,
            viewModel,
            loginHandler,
            mailState,
            passwordState,
            agreedState
        )(paddingValues)
    }
}
