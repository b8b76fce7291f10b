package store

import app.config.Assets
import app.config.IconSet
import app.settings.AppSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json

/**
 * The app's assets as the backend's config supplies them (the startup collector, kind 8, sets them): the CDN and
 * the icon set (icon name -> URL). The assets are kept in the settings ([AppSettings.assets]), so a start has the
 * last ones before the config arrives.
 */
class AssetStore(private val json: Json) {
    /**
     * This must be restored first, because the icon state below starts from the kept assets' icon
     * set.
     */
    private val assetState = MutableStateFlow(restore())
    private val iconState = MutableStateFlow(assetState.value?.iconSet)

    /** The config's assets; null until one supplied them. */
    val assets: StateFlow<Assets?> = assetState.asStateFlow()

    /** The icon set; null until a config supplied one. */
    val icons: StateFlow<IconSet?> = iconState.asStateFlow()

    /** Uses [icons] from now on. */
    fun setIcons(icons: IconSet) {
        // This is not kept in the settings, so after a restart the icons come from the kept assets
        // again.
        iconState.value = icons
    }

    /** Uses [assets] from now on and keeps them in the settings. */
    fun setAssets(assets: Assets) {
        assetState.value = assets
        AppSettings.assets = json.encodeToString(Assets.serializer(), assets)
    }

    /**
     * A broken saved entry is only logged and yields null, so construction carries on without
     * assets.
     */
    private fun restore(): Assets? =
        runCatching {
            AppSettings.assets.takeIf { it.isNotEmpty() }?.let { json.decodeFromString(Assets.serializer(), it) }
        }.onFailure { println(it.stackTraceToString()) }.getOrNull()
}
