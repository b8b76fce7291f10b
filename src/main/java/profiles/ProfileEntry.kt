package profiles

/** A profile's image (app/adapters/ComposeBlock kind 11); the screen that shows it is not in the tree. */
class ProfileEntry(val imageUrl: String?)
