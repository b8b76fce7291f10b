package L5

import androidx.compose.runtime.Composer
import app.ui.theme.LabelComposables

/**
 * The in-app web page on [url] (route "web", which the "terms" and "privacy" routes open) under the name the route
 * lambda calls it: [LabelComposables.Label], the page's state, its top bar (SwitchFunction2 kind 10) and the page
 * itself (ComposeBlock kind 3).
 */
fun WebScreen(url: String, composer: Composer, changed: Int) = LabelComposables.Label(url, composer, changed)
