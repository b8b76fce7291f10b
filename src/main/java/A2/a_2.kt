package A2

import androidx.lifecycle.viewmodel.CreationExtras

/** Lifecycle's [CreationExtras] under its obfuscated name. */
typealias a_2 = CreationExtras
