package app.host

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import app.config.Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import store.ThemeStore

/**
 * The colour gradients the app's buttons, cards and screen backgrounds draw, from the theme the config supplies ([ThemeStore]): from its
 * background colour to its surface colour. A Koin singleton, so it keeps its own scope rather than the view model's.
 */
class SettingsStore2(themeStore: ThemeStore) : ViewModel() {
    /** The gradients of the current theme. */
    data class Gradients(val itemGradient: List<Color>, val bgGradient: List<Pair<Float, Color>> = stops(itemGradient)) {
        /** The gradient of the home broadcast bar: the items' one. */
        val labels: List<Color> get() = itemGradient
    }

    /** The gradients; the default ones until a theme is applied. */
    val stateFlow: StateFlow<Gradients> =
        themeStore.theme
            .map { gradientsOf(it) }
            .stateIn(CoroutineScope(SupervisorJob() + Dispatchers.Default), SharingStarted.Eagerly, gradientsOf(themeStore.theme.value))

    /** The screens' background gradient ([colorStops], evenly spaced) from the theme's `bg_gradient`. */
    data class ColorStops(val colorStops: List<Pair<Float, Color>>)

    /** The background gradient of the current theme ([app.ui.showContent]); a default one until a theme is applied. */
    val colorState: StateFlow<ColorStops> =
        themeStore.theme
            .map { colorStopsOf(it) }
            .stateIn(CoroutineScope(SupervisorJob() + Dispatchers.Default), SharingStarted.Eagerly, colorStopsOf(themeStore.theme.value))

    /**
     * Unparsable colours are dropped; if none remain, the default pair is used.
     */
    private fun colorStopsOf(theme: Theme?): ColorStops {
        val colors = theme?.palette?.bgGradient.orEmpty().mapNotNull { parseColor(it) }
            .ifEmpty { listOf(Color(0xFFF3E9FF), Color(0xFFFFFFFF)) }
        // A single colour is doubled because one stop would divide 0 by 0 and give NaN.
        val stops = if (colors.size == 1) colors + colors else colors
        // Stops are spread evenly: three colours give 0, 0.5 and 1.
        return ColorStops(stops.mapIndexed { i, color -> i.toFloat() / (stops.size - 1) to color })
    }

    private fun gradientsOf(theme: Theme?): Gradients {
        // All colour groups are flattened into one map; when two groups share a key, the later one
        // wins.
        val colors = theme?.palette?.colors.orEmpty().values.flatMap { it.entries }.associate { it.key to it.value }
        val from = colors["background"]?.let { parseColor(it) } ?: Color(0xFFF3E9FF)
        val to = colors["surface"]?.let { parseColor(it) } ?: Color(0xFFFFFFFF)
        // The screens' background: the palette's bg_gradient (two colours at least), else the same as the items'.
        val background = theme?.palette?.bgGradient.orEmpty().mapNotNull { parseColor(it) }
        // A one-colour bg_gradient is ignored here, while colorStopsOf doubles it.
        return Gradients(listOf(from, to), stops(background.takeIf { it.size >= 2 } ?: listOf(from, to)))
    }

    /**
     * parseColor throws on unknown text; turning that into null lets one bad entry fall back to
     * the default.
     */
    private fun parseColor(text: String): Color? =
        runCatching { Color(android.graphics.Color.parseColor(text)) }.getOrNull()
}

/** [colors] as colour stops spread evenly from 0 to 1. */
private fun stops(colors: List<Color>): List<Pair<Float, Color>> =
    colors.mapIndexed { index, color -> index.toFloat() / (colors.size - 1).coerceAtLeast(1) to color }
