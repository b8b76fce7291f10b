package missions

/** A mission's image (app/adapters/ComposeBlock kind 14); the mission screen that shows it is not in the tree. */
class MissionState(val imageUrl: String?)
