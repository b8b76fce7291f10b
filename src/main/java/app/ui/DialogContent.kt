/*
 * Builds scrolling list screens: showContent places a LazyColumn in a Scaffold whose background is
 * a vertical gradient from the settings store's color stops, with a top bar that is transparent
 * unless asked to turn opaque on scroll. The Scaffold's padding then goes to RefreshableContent,
 * which adds pull to refresh only when a refresh callback is given. Its refresh state comes from
 * the caller or, failing that, from the loading tracker's active keys. DialogContent.showContent
 * turns a translation key into the title.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.host.SettingsStore2
import app.i18n.Localization
import app.loading.LoadingTracker
import app.loading.activeKeys
import org.koin.compose.koinInject

/**
 * A list screen under a top app bar titled [title], with [actions] and [bottomBar]; [onRefresh] makes
 * it pull to refresh, shown as refreshing by [refreshing] or else by [refreshKey] in the loading tracker.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showContent(
    title: String = "",
    listState: LazyListState = rememberLazyListState(),
    refreshKey: String? = null,
    animateBgColor: Boolean = false,
    refreshing: Boolean? = null,
    onRefresh: (() -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    bottomBar: (@Composable () -> Unit)? = null,
    navigationIcon: @Composable () -> Unit = {},
    content: LazyListScope.() -> Unit
) {
    val settingsStore = koinInject<SettingsStore2>()
    // Collected as state, so a change to the color stops recomposes the screen and redraws the
    // gradient.
    val settings by settingsStore.colorState.collectAsState()

    // The Scaffold is transparent with zero window insets, so the gradient on the modifier shows
    // through and the padding passed on covers only the bars.
    Scaffold(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(
                Brush.verticalGradient(*settings.colorStops.toTypedArray())
            ),
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = navigationIcon,
                actions = { actions?.invoke(this) },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = if (animateBgColor && listState.canScrollBackward) {
                        // Opaque only when animateBgColor is set and the list has scrolled off its
                        // first item, so items do not show through the bar.
                        MaterialTheme.colorScheme.background
                    } else {
                        // At the top of the list, or without animateBgColor, the gradient shows
                        // behind the bar.
                        Color.Transparent
                    }
                )
            )
        },
        bottomBar = { bottomBar?.invoke() },
        containerColor = Color.Transparent,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { padding ->
        RefreshableContent(
            refreshing = refreshing,
            onRefresh = onRefresh,
            key = refreshKey,
            indicatorPadding = padding.calculateTopPadding()
        ) {
            // The padding goes in as content padding, not as a modifier, so items scroll under the
            // bars but start and end clear of them.
            LazyColumn(state = listState, contentPadding = padding, content = content)
        }
    }
}

/**
 * Wraps content in pull to refresh only when onRefresh is non-null; otherwise it draws content as
 * is, and the refresh flags have no effect.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshableContent(
    refreshing: Boolean?,
    onRefresh: (() -> Unit)?,
    key: String?,
    indicatorPadding: Dp,
    loadingTracker: LoadingTracker = koinInject(),
    content: @Composable () -> Unit
) {
    // For example, with refreshing null and activeKeys {"a"}, key "b" gives false, key "a" gives
    // true, and no key gives true.
    val activeKeys by loadingTracker.activeKeys.collectAsState()
    // 未指定 refreshing 时：有 key 则看它是否在进行中的列表里，否则列表非空即视为刷新中
    val isRefreshing = refreshing ?: key?.let { activeKeys.contains(it) } ?: activeKeys.isNotEmpty()

    // One state is shared by the box and its indicator, so the indicator follows the drag on this
    // box.
    val state = rememberPullToRefreshState()
    if (onRefresh != null) {
        // The indicator is pushed down by indicatorPadding so it appears below the top bar instead
        // of behind it.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
            state = state,
            indicator = {
                PullToRefreshDefaults.Indicator(
                    state = state,
                    isRefreshing = isRefreshing,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = indicatorPadding)
                )
            }
        ) { content() }
    } else {
        content()
    }
}

/** [showContent] in the form the settings screen calls it. */
object DialogContent {
    /** A full screen list ([showContent]) titled with the text of [key]; [isFullscreen]: its bar turns opaque once the list scrolls. */
    @Composable
    fun showContent(key: String, isFullscreen: Boolean, content: LazyListScope.() -> Unit) {
        // Only the title and animateBgColor are set, so this screen has no refresh, actions or
        // bottom bar.
        showContent(title = Localization.translate(key), animateBgColor = isFullscreen, content = content)
    }
}
