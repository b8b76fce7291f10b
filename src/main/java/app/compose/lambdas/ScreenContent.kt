/*
 * Renders one of three Compose screens chosen by the kind fixed at construction, and invoke
 * receives the scaffold's argument. Kind 1 and the fallback cast that argument to PaddingValues
 * and apply it as padding, while kind 0 ignores it. Click handlers are built inside remember:
 * ViewModelAction handlers are keyed on the navigation controller, so a new controller gets new
 * handlers, and AboutAction handlers have no key, so they last as long as the screen stays
 * composed. A padding kind given any other argument fails with a ClassCastException.
 */
package app.compose.lambdas

import android.support.v4.media.session.a_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.compose.actions.ViewModelAction
import app.compose.screens.TaskScreen
import app.compose.settings.SettingItem
import app.generated.resources.AboutAction
import app.generated.resources.Res
import app.generated.resources.about_banner
import app.generated.resources.ic_back
import app.generated.resources.ic_logo
import app.info.AppInfo
import org.jetbrains.compose.resources.painterResource

// Scaffold content for the group detail top bar (0), the task screen (1) and the about screen (else).
// The capture is the NavHost's controller: the back buttons and the terms entry navigate through it.
class ScreenContent(
    private val navController: NavHostController,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(arg: Any) {
        when (kind) {
            // The Row and the title are both children of this Box, so the title is drawn over the
            // Row and centered in the whole bar, whatever the width of the back button.
            0 -> Box(modifier = Modifier) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // statusBarsPadding comes first in the chain, so the status bar inset lies
                    // outside the 8 dp margin, and the circular clip and the click area cover only
                    // the inner icon box.
                    Box(
                        modifier = Modifier
                            .statusBarsPadding()
                            .padding(8.dp)
                            .clip(CircleShape)
                            .clickable(onClick = remember(navController) { ViewModelAction(navController, 2) }),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(painterResource(Res.drawable.ic_back), null, Modifier.size(28.dp))
                    }
                }
                a_2.j(
                    "mission.group_detail_title",
                    Modifier.align(Alignment.Center),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.titleLarge,
                )
            }

            1 -> {
                val paddingValues = arg as PaddingValues
                // Background comes before padding, so the color fills the padded margin as well
                // while the screen content sits inside it; the last argument is remembered without
                // a key, so the C_2 created on first composition is kept across recompositions.
                TaskScreen(
                    navController,
                    Modifier
                        .background(MaterialTheme.colorScheme.background, RectangleShape)
                        .padding(paddingValues),
                    null,
                    null,
                    null,
                    null,
                    null,
                    remember { app.decode.C_2(21) },
                )
            }

            else -> {
                val paddingValues = arg as PaddingValues
                // contentAlignment centers the banner and the column, which have no align
                // modifier, while the back button pins itself to the top start.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painterResource(Res.drawable.about_banner),
                        null,
                        Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Crop,
                    )
                    // Here padding comes before statusBarsPadding, the reverse of kind 0, so the 8
                    // dp margin lies outside the status bar inset.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(8.dp)
                            .statusBarsPadding()
                            .clip(CircleShape)
                            .clickable(onClick = remember(navController) { ViewModelAction(navController, 14) }),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(painterResource(Res.drawable.ic_back), null, Modifier.size(28.dp))
                    }
                    // Declared last, the column is drawn above the banner and the back button.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Image(painterResource(Res.drawable.ic_logo), null, Modifier.size(128.dp))
                        a_2.j(
                            "about.title",
                            Modifier.fillMaxWidth(),
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.headlineLarge,
                        )
                        Spacer(Modifier.height(4.dp))
                        // AppInfo.prepare() runs on every composition of this screen, right before
                        // the version line.
                        AppInfo.prepare()
                        Text("1.0.6-official (106)", Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
                        Spacer(Modifier.height(24.dp))
                        // Only the rating entry passes true as its second argument, and the other
                        // entries use SettingItem's default; the terms entry below is the only one
                        // keyed on navController, because it navigates through it.
                        SettingItem("about.rate", true, remember { AboutAction(14) })
                        SettingItem("about.intro", onClick = remember { AboutAction(15) })
                        SettingItem("about.update", onClick = remember { AboutAction(16) })
                        SettingItem(
                            "login.agree.tos",
                            onClick = remember(navController) { ViewModelAction(navController, 15) },
                        )
                    }
                }
            }
        }
    }
}
