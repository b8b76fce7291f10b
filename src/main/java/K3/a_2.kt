package K3

import androidx.navigation.compose.BackStackEntryIdViewModel

/** Navigation Compose's [BackStackEntryIdViewModel] under its obfuscated name. */
internal typealias a_2 = BackStackEntryIdViewModel
