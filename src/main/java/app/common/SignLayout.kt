package app.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A spacer as high as the navigation bar, so the content above it stays clear of it. */
@Composable
fun BottomInsetSpacer() {
    // The height follows the navigation bar inset as it changes and is zero when the bar has no
    // bottom inset, as when it sits at the side.
    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
}

/** A tile's text: centred across the tile. */
fun Modifier.tileText(): Modifier = fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally)
