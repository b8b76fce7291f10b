package app.actions

/** The navigation click actions under the name the withdraw log's header uses ([NavOwnerAction]). */
typealias NavigationAction = NavOwnerAction
