/*
 * Draws four kinds of composable content from one holder: two top bars with a back button and coin
 * balance, a forwarding call with three function slots, and a rounded profile panel. Each
 * constructor fixes the slot in which each argument is stored. invoke casts the three captures
 * back by position for the chosen kind, so a value stored in the wrong slot fails with a cast
 * error during composition. The bars read the coin count from a State holding MeSections, and the
 * panel reads MeDetails and MessageState.
 */
package app.countries

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.generated.resources.Res
import app.generated.resources.ic_back
import app.hall.me.MeDetails
import app.hall.me.MeSections
import app.hall.me.MessageState
import app.images.AssetImage
import app.images.ResourceIcon
import app.me.MeViewModel
import app.me.sections.FooterSection
import app.me.sections.HeaderSection
import app.me.sections.MessageList
import app.me.sections.StatsSection
import app.models.system.CountryItem
import network.task.models.NotifierStatus
import app.wallet.BalanceText
import app.images.SubcomposeAsyncImageKt
import coil3.compose.SubcomposeAsyncImageScope
import org.jetbrains.compose.resources.painterResource

// Shared composable content; `kind` selects which body is drawn with the captured values.
class CountryRowContent(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val kind: Int,
) {
    /**
     * Stores country first, so kind 1 finds it in firstCapture even though callers pass the
     * navigation controller first.
     */
    constructor(
        navController: NavHostController,
        profileState: MutableState<*>,
        country: CountryItem?,
    ) : this(country, navController, profileState, 1)

    /**
     * Swaps the two states when storing them, so messageState becomes secondCapture and
     * detailsState becomes thirdCapture, the order the fallback branch reads them in. Kind 3 has
     * no branch of its own and is handled by else.
     */
    constructor(
        viewModel: MeViewModel,
        detailsState: State<*>,
        messageState: State<*>,
    ) : this(viewModel, messageState, detailsState, 3)

    /**
     * Only kind 2 uses scope and changed; the other kinds ignore them, so the top bar call can
     * pass 0.
     */
    @Composable
    operator fun invoke(scope: Any?, changed: Int) {
        when (kind) {
            // Built directly through the primary constructor in CountryListScreen, with the
            // notifier, the nav controller and a prefs state.
            0 -> {
                val notifier = firstCapture as NotifierStatus?
                val navController = secondCapture as NavHostController
                val state = thirdCapture as State<*>
                // The outer Box lets the title be centred over the whole width, independent of the
                // row's back button and balance.
                Box {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Popping the back stack leaves the screen. clip comes before clickable,
                        // so the ripple stays inside the circle.
                        Box(
                            modifier = Modifier
                                .statusBarsPadding()
                                .padding(8.dp)
                                .clip(CircleShape)
                                .clickable { navController.popBackStack() },
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                painter = painterResource(Res.drawable.ic_back),
                                contentDescription = null,
                                modifier = Modifier.size(28.dp),
                            )
                        }
                        // The weighted spacer pushes the coin icon and balance to the end of the
                        // row.
                        Spacer(Modifier.weight(1f))
                        ResourceIcon("coin", Modifier.size(24.dp))
                        Spacer(Modifier.width(4.dp))
                        // A null state value or a missing summary passes null coins to
                        // BalanceText.
                        val currentValue = state.value as MeSections?
                        BalanceText(currentValue?.summary?.coins, Modifier.padding(end = 8.dp))
                        Spacer(Modifier.width(12.dp))
                        Spacer(Modifier.width(12.dp))
                    }
                    // A null notifier or title still draws a Text, with an empty string centred.
                    val text: String = notifier?.title ?: ""
                    Text(
                        text = text,
                        modifier = Modifier.align(Alignment.Center),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge,
                    )
                }
            }

            1 -> {
                // Same bar as kind 0, except the centred part is a flag and a country name, and
                // the balance has no spacers around it.
                val country = firstCapture as CountryItem?
                val navController = secondCapture as NavHostController
                val state = thirdCapture as State<*>
                Box {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(
                            modifier = Modifier
                                .statusBarsPadding()
                                .padding(8.dp)
                                .clip(CircleShape)
                                .clickable { navController.popBackStack() },
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                painter = painterResource(Res.drawable.ic_back),
                                contentDescription = null,
                                modifier = Modifier.size(28.dp),
                            )
                        }
                        Spacer(Modifier.weight(1f))
                        ResourceIcon("coin", Modifier.size(24.dp))
                        val currentValue = state.value as MeSections?
                        BalanceText(currentValue?.summary?.coins, Modifier.padding(end = 8.dp))
                    }
                    Row(
                        modifier = Modifier.align(Alignment.Center),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Lowercases the code to build the asset path; for example, code "DE"
                        // loads flags/de.webp.
                        val codeLower = country?.code?.lowercase()
                        // For a null or empty code, no flag or gap is drawn, so only the name is
                        // shown.
                        if (codeLower != null && codeLower.isNotEmpty()) {
                            AssetImage(
                                "flags/$codeLower.webp",
                                Modifier.clip(MaterialTheme.shapes.extraSmall).size(28.dp, 20.dp),
                                ContentScale.Crop,
                            )
                            Spacer(Modifier.width(4.dp))
                        }
                        Text(
                            text = country?.name ?: "",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleLarge,
                        )
                    }
                }
            }

            // All three captures must be Function4 values and scope must be a
            // SubcomposeAsyncImageScope, or the casts throw. The current composer and the changed
            // flags are passed through as they are.
            2 -> {
                // Delegates to coil's SubcomposeAsyncImage content with the loading, success and error slots.
                SubcomposeAsyncImageKt.a(
                    firstCapture as Function4<*, *, *, *, *>,
                    secondCapture as Function4<*, *, *, *, *>,
                    thirdCapture as Function4<*, *, *, *, *>,
                    scope as SubcomposeAsyncImageScope,
                    currentComposer,
                    changed,
                )
            }

            else -> {
                // Reached for kind 3 and for any other value outside 0 to 2.
                val viewModel = firstCapture as MeViewModel
                val messageState = secondCapture as State<*>
                val detailsState = thirdCapture as State<*>
                // Only the top corners keep the extraLarge rounding; the bottom corners are
                // squared, and the surface colour is drawn at 10% opacity.
                Column(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .clip(
                            MaterialTheme.shapes.extraLarge.copy(
                                bottomEnd = CornerSize(0.dp),
                                bottomStart = CornerSize(0.dp),
                            )
                        )
                        .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.1f), RectangleShape),
                ) {
                    // A null details value yields null header, stats and footer for the sections.
                    HeaderSection((detailsState.value as MeDetails?)?.header)
                    // The message state is cast as non-null, so it must always hold a
                    // MessageState. Tapping hands off to viewModel.openMessages.
                    MessageList(
                        (messageState.value as MessageState).messages,
                        { viewModel.openMessages() },
                    )
                    StatsSection((detailsState.value as MeDetails?)?.stats)
                    FooterSection((detailsState.value as MeDetails?)?.footer)
                }
            }
        }
    }
}
