package app.generated.resources

/** The app's Compose resources under the name the screens import (what the Compose resources plugin generates). */
object Res {
    /** The drawables, each under src/main/assets/composeResources/app.generated.resources/drawable/. */
    object drawable
}
