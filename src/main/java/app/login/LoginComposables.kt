/*
 * Builds the login screens and their controls in Compose. `LoginScreen` collects the view model's
 * `state` and `loading` flows and keeps the mail, password and agreement states. It hands these to
 * `LoginContent`, whose button eventually calls the view model. Each change of the collected state
 * is passed to `handleLoginState` for navigation. `loginForm` is a second form driven by a
 * `LoginState`; it pops the back stack once an account value appears. `TextFieldWithLabel`,
 * `googleLoginButton` and `agreeCheckbox` are the reusable pieces. The field and checkbox are used
 * from `LoginContent`.
 */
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
import androidx.navigation.NavHostController
import app.host.BridgeHost
import app.loading.LoadingDialog
import app.screen.ScreenHelpers
import app.ui.Text
import app.ui.hint
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.jetbrains.compose.resources.DrawableResource
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.sp
import app.loginform.LoginFormContent
import app.navigation.LocalNavController
import app.host.SettingsStore

/**
 * Draws a pill-shaped input row with a leading icon. A `visible` value of `true` masks the text,
 * which is what the password field passes.
 */
@Composable
fun TextFieldWithLabel(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    textField: Painter,
    visible: Boolean = false,
) {
    // The clip comes before the background so the white fill takes the circle shape. Because the
    // padding comes after the background, it insets the content inside the pill.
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
        // `weight(1f)` gives the box all the width left after the icon. The box stacks the text
        // field and the hint in the same spot.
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

/**
 * The field states use `remember`, not `rememberSaveable`, so typed text and the agreement flag
 * survive recomposition but are lost if the activity is recreated.
 */
@Composable
fun LoginScreen(viewModel: LoginViewModel) {
    val loginState = viewModel.state.collectAsState()
    val loading = viewModel.loading.collectAsState()
    val mailState = remember { mutableStateOf("") }
    val passwordState = remember { mutableStateOf("") }
    val agreedState = remember { mutableStateOf(false) }
    val loginResult = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // The navigation controller is read from `ScreenHelpers.defaultProvider` at composition time.
    // It is used only by the login-state effect below.
    val navController: NavHostController = ScreenHelpers.defaultProvider.current
    val loginHandler: BridgeHost = koinInject()
    // The remember is keyed on `scope`, so the lambda instance stays the same across
    // recompositions. Each call launches a coroutine that dismisses any visible snackbar and then
    // suspends in `showSnackbar` until the new one is dismissed.
    val onTip: (String) -> Unit = remember(scope) {
        { message ->
            scope.launch {
                ClearErrorJob(loginResult, message).run()
            }
        }
    }

    // The dialog is in the composition only while `loading` is `true`, and it leaves as soon as
    // the flow emits `false`.
    if (loading.value) {
        LoadingDialog()
    }
    // The effect runs once with the initial state and restarts whenever the state value changes by
    // equality. A restart cancels any run still in progress.
    LaunchedEffect(loginState.value) {
        handleLoginState(navController, loginState)
    }
    // Zero content insets and a transparent container leave inset handling and the backdrop to the
    // content and the parent. A new `LoginContent` is built on each recomposition and invoked with
    // the scaffold padding.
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

/**
 * Google 登录按钮组件
 *
 * 按钮充满宽度、圆形裁剪，按下时降低透明度（0.5）并轻微缩放（0.98）。
 * 文字居中显示，左侧显示 Google 图标。
 *
 * @param googleLogin Google 图标资源
 * @param onClick 按钮点击回调
 */
@Composable
fun googleLoginButton(
    googleLogin: DrawableResource,
    onClick: () -> Unit
) {
    // The same interaction source is passed to `clickable`, so its pressed flag drives both
    // animations. With `indication = null`, these animations are the only press feedback.
    val buttonSource = remember { MutableInteractionSource() }
    val pressed by buttonSource.collectIsPressedAsState()

    // 按下时的透明度与缩放动画
    val pressAlpha by animateFloatAsState(if (pressed) 0.5f else 1f)
    val pressScale by animateFloatAsState(if (pressed) 0.98f else 1f)

    Box(
        modifier = Modifier
            .alpha(pressAlpha)
            .scale(pressScale)
            .fillMaxWidth()
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.surface)
            .clickable(interactionSource = buttonSource, indication = null, onClick = onClick)
    ) {
        android.support.v4.media.session.a_2.j(
            text = "login.google",
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colorScheme.inverseSurface,
            fontWeight = FontWeight.Normal,
            softWrap = true,
        )
        // The image is not aligned, so the box's default top-start alignment places it on the
        // left. With 8dp padding around 36dp, it takes 52dp.
        Image(
            painter = mc.p_2.b(googleLogin),
            contentDescription = null,
            modifier = Modifier.padding(8.dp).size(36.dp),
        )
    }
}

/**
 * 登录表单组件
 *
 * 使用 Scaffold 承载表单内容，加载中时显示加载遮罩，登录状态变化时触发导航。
 *
 * @param loginState 当前登录状态（login, loading）
 * @param onManualLogin 手动登录回调
 */
@Composable
fun loginForm(
    loginState: LoginState,
    onManualLogin: () -> Unit
) {
    // This flag starts `false` and is only passed through to `LoginFormContent`, which may read or
    // change it.
    val showContextMenu = remember { mutableStateOf(false) }

    val snackbarHostState = remember { SnackbarHostState() }

    val accountState = loginState.login.collectAsState()
    val isLoading by loginState.loading.collectAsState()
    val navController = LocalNavController.current

    // This scope belongs to the composition, so snackbars still pending are cancelled when the
    // form leaves the screen.
    val scope = rememberCoroutineScope()

    val settingsBridge: BridgeHost = koinInject()

    // 在 Snackbar 中显示提示信息
    val showMessage: (String) -> Unit = remember(scope) {
        { message -> scope.launch { snackbarHostState.showSnackbar(message) } }
    }

    // ──── 加载遮罩 ────
    if (isLoading) {
        j8.b_2.d()
    }

    // ──── 登录状态变化时导航 ────
    LaunchedEffect(accountState.value) {
        // The first run with a `null` account does nothing. If an account is already set when the
        // form appears, the form pops itself at once.
        if (accountState.value != null) {
            navController.popBackStack()
        }
    }

    // The form content receives the scaffold padding, the bridge, the manual-login callback, the
    // snackbar lambda and the menu flag.
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = Color.White,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        LoginFormContent(padding, loginState, settingsBridge, onManualLogin, showMessage, showContextMenu)
    }
}

/**
 * 协议勾选框组件
 *
 * 包含一个圆形勾选框和一段富文本，用户协议和隐私政策为可点击链接。
 *
 * @param agreed 当前是否已勾选协议
 * @param onCheck 点击勾选框的回调
 */
@Composable
fun agreeCheckbox(
    agreed: Boolean,
    onCheck: () -> Unit
) {
    // 勾选框颜色根据是否勾选动态调整
    val checkColor = remember { Color(0xFF2C63F5) }
    // This is the target colour; `animateColorAsState` below fades the box toward it whenever
    // `agreed` flips.
    val checkedColor = if (agreed) checkColor else Color.White
    val boxColor by animateColorAsState(checkedColor)

    val navController = LocalNavController.current

    // When `SettingsStore.language` changes by equality, this subtree is discarded and rebuilt.
    // The rebuild makes the translated prefix and link texts get fetched again.
    key(SettingsStore.language) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // 圆形勾选框
            Box(
                Modifier
                    .size(12.dp)
                    .clip(CircleShape)
                    .background(boxColor)
                    .border(1.dp, Color.DarkGray, CircleShape)
                    .clickable(onClick = onCheck)
            )
            Spacer(Modifier.width(8.dp))

            // The annotated string is rebuilt on every recomposition of this row. Each link's tag
            // is the same key as its text.
            val agreeText = buildAnnotatedString {
                append(v9.g_2.Q("login.agree.prefix") + " ")

                // 可点击链接：用户协议
                withLink(
                    LinkAnnotation.Clickable("login.agree.tos", TextLinkStyles(SpanStyle(color = checkColor))) {
                        // The terms link uses the controller's `navigate` with the route "terms",
                        // independent of `TermsLinkListener`.
                        navController.navigate("terms")
                    }
                ) {
                    append(v9.g_2.Q("login.agree.tos"))
                }

                // The separator is a fixed literal and is not translated.
                append(" & ")

                // 可点击链接：隐私政策
                withLink(
                    LinkAnnotation.Clickable("login.agree.privacy", TextLinkStyles(SpanStyle(color = checkColor))) {
                        // The privacy link navigates to the route "privacy" in the same way the
                        // terms link uses "terms".
                        navController.navigate("privacy")
                    }
                ) {
                    append(v9.g_2.Q("login.agree.privacy"))
                }
            }

            Text(
                text = agreeText,
                modifier = com.google.android.gms.internal.measurement.x2_2.B(Modifier),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
