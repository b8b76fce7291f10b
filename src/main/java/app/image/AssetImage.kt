package app.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import org.koin.compose.koinInject
import store.AssetStore
import util.UiUtils

/** The config's icon [name] (its icon set, [AssetStore.icons]); nothing while the config has no such icon. */
@Composable
fun AssetImage(name: String, modifier: Modifier = Modifier, store: AssetStore = koinInject()) {
    // This is null until the icons load; a missing or non-string entry passes null to
    // NetworkImage.
    val icons = store.icons.collectAsState().value
    UiUtils.NetworkImage(icons?.icons?.get(name) as? String, modifier)
}
