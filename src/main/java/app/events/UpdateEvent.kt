package app.events

/** Asks the app to check for an update now (posted to [app.update.UpdateManager] by the backend's update command). */
class UpdateEvent
