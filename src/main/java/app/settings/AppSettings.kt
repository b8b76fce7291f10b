package app.settings

import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Each property reads and writes a DataStore string entry, blocking the caller; an unset key reads
 * as the empty string.
 */
object AppSettings {//key的存储

    var reactBundleInfo by PreferenceDelegate(stringPreferencesKey("rn_info"), "")

    /**
     * The signed-in session (auth.LoginData: token and user) as JSON, kept by app.host.LoginManager; empty when
     * signed out.
     */
    var account by PreferenceDelegate(stringPreferencesKey("account"), "")

    var assets by PreferenceDelegate(stringPreferencesKey("assets"), "")

    var strings by PreferenceDelegate(stringPreferencesKey("strings"), "")

    var styles by PreferenceDelegate(stringPreferencesKey("styles"), "")

    var home by PreferenceDelegate(stringPreferencesKey("home"), "")

    var promo by PreferenceDelegate(stringPreferencesKey("promo"), "")

    var me by PreferenceDelegate(stringPreferencesKey("me"), "")

    var task by PreferenceDelegate(stringPreferencesKey("task"), "")

    /**
     * Holds a JSON array of TaskReportRequest entries, managed only through PushTokenStore.
     */
    var taskReport by PreferenceDelegate(stringPreferencesKey("task_report"), "")

    var baseUrl by PreferenceDelegate(stringPreferencesKey("base_url"), "")

    /** The support chat's settings host (a URL ending with `/`); empty: the chat SDK's own. */
    var chatSettingsUrl by PreferenceDelegate(stringPreferencesKey("chat_settings_url"), "")

}
