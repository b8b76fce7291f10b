package app.webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable
import app.nav.NamedScreen

/** The page of the home category [category] (route "category/{category}"). Its content is not in the build yet: it shows the screen's name and category. */
@Composable
fun CategoryScreen(category: Int, modifier: Modifier = Modifier) {
    NamedScreen("CategoryScreen $category", modifier)
}

/** [CategoryScreen] in the form the route lambda calls, with the composer passed in. */
@JvmName("CategoryScreenWithComposer")
fun CategoryScreen(category: Int, modifier: Modifier?, composer: Composer, changed: Int) {
    composer.runComposable { CategoryScreen(category, modifier ?: Modifier) }
}
