package app.settings

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Boolean flags default to their stated values until first written.
 */
object FlagSettings {//key的存储

    var initialized by PreferenceDelegate(booleanPreferencesKey("initialized"), false)

    var showLikeMissionTips by PreferenceDelegate(booleanPreferencesKey("mission_tips_like"), true)

    /**
     * An empty string means no token is stored.
     */
    var orphanPushToken by PreferenceDelegate(stringPreferencesKey("push_token"), "")

    /** The stored notification switch's delegate (written directly by the settings' switch, LogPageContent kind 0). */
    @JvmField
    val toggleDelegate = PreferenceDelegate(booleanPreferencesKey("notification"), true)

    var notification by toggleDelegate

}
