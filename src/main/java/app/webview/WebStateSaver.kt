package app.webview

import androidx.compose.runtime.saveable.SaverScope

/**
 * The save half of the web page state's map saver: the entries kept for a [WebScreenState] across process death
 * (its title under "pagetitle"). SwitchFunction2 kind 27 flattens the map into the list mapSaver stores.
 */
class WebStateSaver : (SaverScope, Any?) -> Map<String, Any?> {
    /**
     * Only the title is saved; the cast throws when state is not a WebScreenState.
     */
    override fun invoke(scope: SaverScope, state: Any?): Map<String, Any?> =
        mapOf("pagetitle" to (state as WebScreenState).title.value)
}
