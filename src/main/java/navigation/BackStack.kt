package navigation

/** Navigation's back stack entry and host controller under the names the merged lambdas use. */
typealias BackStackEntry = androidx.navigation.NavBackStackEntry

/**
 * The same type as Navigator; both alias NavHostController, so values pass between them.
 */
typealias HostController = androidx.navigation.NavHostController
