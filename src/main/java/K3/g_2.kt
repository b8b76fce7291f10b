package K3

import androidx.navigation.compose.ComposeNavigator

/** Navigation Compose's destination ([ComposeNavigator.Destination]) under its obfuscated name. */
typealias g_2 = ComposeNavigator.Destination
