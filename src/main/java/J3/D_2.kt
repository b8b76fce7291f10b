package J3

import androidx.navigation.NavControllerViewModel

/** Navigation's [NavControllerViewModel] under its obfuscated name. */
internal typealias D_2 = NavControllerViewModel
