package app.state

import androidx.navigation.NavHostController

/** The app's navigation controller, as screens read it from LocalNavOwner. */
typealias NavOwnerState = NavHostController
