package app.input

import com.jalratro.hall.network.plugin.AppMeta

/** Keeps one metadata row ([key], [value]) of the companion app. */
fun AppMeta.putEntry(key: String, value: String?) {
    // This replaces any existing value under the same key.
    entries[key] = value
}
