package m7

import android.content.SharedPreferences

/** The measurement SDK's persisted settings (merged): [q] gives their preferences. */
class w2_2(private val preferences: SharedPreferences) {
    /**
     * Returns the same preferences object on every call; nothing is reopened.
     */
    fun q(): SharedPreferences = preferences
}
