package promo

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.runComposable

/**
 * A promo banner's count (app/adapters/ComposeBlock kind 2, the notifier's [network.task.models.NotifierStatus.coins]),
 * with the composer passed in; the screen that shows it is not in the tree. Empty while there is no count.
 */
fun PromoBannerContent(count: Int?, composer: Composer, changed: Int) = composer.runComposable {
    // Null draws nothing, but 0 still shows: 5 reads "+5" and 0 reads "+0".
    if (count != null) Text("+$count")
}
