package K3

import androidx.navigation.compose.ComposeNavGraphNavigator

/** Navigation Compose's graph ([ComposeNavGraphNavigator.ComposeNavGraph]) under its obfuscated name. */
internal typealias d_2 = ComposeNavGraphNavigator.ComposeNavGraph
