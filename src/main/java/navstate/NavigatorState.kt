package navstate

/** Navigation's NavigatorState under the name the merged lambdas use. */
typealias NavigatorState = androidx.navigation.NavigatorState
