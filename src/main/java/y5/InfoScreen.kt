package y5

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.runComposable
import app.compose.settings.SettingItem
import app.generated.resources.Res
import app.generated.resources.logo
import app.login.TermsLinkListener
import app.resources.topBarIcon
import app.screen.ScreenHelpers
import org.jetbrains.compose.resources.painterResource
import app.resources.Res as AppRes

/**
 * The about screen (route "about", opened from the settings), as the about branch of
 * app/compose/lambdas/ScreenContent.kt draws it: back, the logo, "about.title", the version and the terms of
 * service (the in-app web page). ScreenContent itself needs the missions' task screen for its other branch.
 */
@Composable
fun InfoScreen() {
    val navController = ScreenHelpers.defaultProvider.current
    Scaffold { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(8.dp)
                    .statusBarsPadding()
                    .clip(CircleShape)
                    .clickable { navController.popBackStack() },
                contentAlignment = Alignment.Center,
            ) {
                Icon(painterResource(AppRes.drawable.topBarIcon), null, Modifier.size(28.dp))
            }
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp).padding(top = 48.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(painterResource(Res.drawable.logo), null, Modifier.size(128.dp))
                android.support.v4.media.session.a_2.j(
                    "about.title",
                    Modifier.fillMaxWidth(),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineLarge,
                )
                Spacer(Modifier.height(4.dp))
                Text("1.0.6-official (106)", Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
                Spacer(Modifier.height(24.dp))
                SettingItem("login.agree.tos") { TermsLinkListener(navController).onClick(LinkAnnotation.Clickable("terms", null, null)) }
            }
        }
    }
}

/** [InfoScreen] in the form the route lambda calls, with the composer passed in. */
@JvmName("InfoScreenWithComposer")
fun InfoScreen(composer: Composer, changed: Int) {
    composer.runComposable { InfoScreen() }
}
