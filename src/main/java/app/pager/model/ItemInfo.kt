package app.pager.model

/** Navigation's [androidx.navigation.NavBackStackEntry] under the name the NavHost copies in app/pager/sync take it. */
typealias ItemInfo = androidx.navigation.NavBackStackEntry
