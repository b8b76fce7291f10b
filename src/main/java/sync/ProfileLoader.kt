package sync

import kotlinx.coroutines.flow.MutableStateFlow

/** What holds the signed-in user's profile data (the startup collector, kind 5): reloaded on sign-in, cleared on sign-out. */
interface ProfileLoader {
    /** The profile data; null when there is none. */
    val state: MutableStateFlow<Any?>

    /** Reloads the profile data; [key] narrows what is reloaded, null for all of it. */
    suspend fun load(key: String?)
}
