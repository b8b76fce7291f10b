package app.generated.resources

/** The app's Compose resources of app.generated.resources (what the Compose resources plugin would generate). */
object Res {
    /** The drawables, each under src/main/assets/composeResources/app.generated.resources/drawable/. */
    object drawable
}
