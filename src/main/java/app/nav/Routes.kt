package app.nav

/** The names of the app's routes that its own code navigates to (the full table is [AppRoutes]). */
object Routes {
    /** The first-start setup: the onboarding pager and the notification prompt. */
    const val SETUP = "setup"

    /** The home screen, the start route once the setup is done. */
    const val HOME = "home"
}
