package navigation

/** The app's navigation controller under the name the merged content lambdas use. */
typealias Navigator = androidx.navigation.NavHostController
