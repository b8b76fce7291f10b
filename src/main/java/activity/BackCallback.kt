package activity

/** AndroidX's OnBackPressedCallback under the name the merged lambdas use. */
typealias BackCallback = androidx.activity.OnBackPressedCallback
