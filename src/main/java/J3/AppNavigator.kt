package J3

import androidx.navigation.NavHostController

/** The app's navigation controller ([NavHostController]) as the setup pager's pages use it. */
typealias AppNavigator = NavHostController
