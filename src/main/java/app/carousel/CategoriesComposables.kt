/*
 * HomeCategories draws a titled column and passes each category in the list to CategoryStrip as a
 * CategoryCard. Each card is a gradient tile whose click runs a remembered ComposeBlock built from
 * the navigation controller in LocalNavController. Badge, image and title are drawn only when the
 * category is non-null.
 */
package app.carousel

import android.support.v4.media.session.a_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components.CategoryStrip
import app.models.system.Category
import app.navigation.LocalNavController
import app.ui2.ViewHelpers
import com.google.android.gms.internal.measurement.x2_2

@Composable
fun HomeCategories(list: List<Category>) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp).padding(bottom = 16.dp)) {
        // The column's 8 dp plus this 8 dp puts the title 16 dp from the edge, which lines up with
        // the cards once their own 8 dp padding is added.
        a_2.j(
            "home.categories.title",
            Modifier.padding(horizontal = 8.dp),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
        CategoryStrip(Modifier.fillMaxWidth()) {
            // An empty list leaves the strip with no cards, but the title still shows.
            list.forEach { CategoryCard(it) }
        }
    }
}

@Composable
fun CategoryCard(c: Category?) {
    val navController = LocalNavController.current
    // The remember is keyed on the category and the controller, so the click block is rebuilt only
    // when one of them changes.
    val onClick = remember(c, navController) { ComposeBlock(navController, 8, c) }
    // Padding comes before clip, so the 8 dp gap stays outside the rounded shape. Clickable comes
    // after clip, so the touch feedback is clipped to that shape. The gradient runs from primary
    // at 25% alpha on the left to full primary on the right. A null category still gets a
    // clickable, sized tile.
    Box(
        modifier = Modifier
            .aspectRatio(1.55f)
            .padding(8.dp)
            .fillMaxHeight()
            .clip(MaterialTheme.shapes.large)
            .background(
                Brush.horizontalGradient(
                    listOf(
                        MaterialTheme.colorScheme.primary.copy(alpha = 0.25f),
                        MaterialTheme.colorScheme.primary,
                    )
                )
            )
            .clickable(onClick = onClick)
    ) {
        // The card stays empty while no category is available
        if (c != null) {
            Box(
                modifier = Modifier.fillMaxHeight().padding(8.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                // TopEnd overrides the Box's CenterStart alignment, so the 20 dp badge sits in the
                // corner while the Row stays centred on the left.
                ViewHelpers.AsyncImage(url = c.badge, modifier = Modifier.align(Alignment.TopEnd).size(20.dp))
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ViewHelpers.AsyncImage(url = c.image, modifier = Modifier.size(36.dp))
                    Spacer(modifier = Modifier.width(12.dp))
                    // The 36 dp image, the 12 dp spacer and this title sit in one row, centred
                    // vertically.
                    Text(
                        text = ViewHelpers.resolve(c.title),
                        modifier = x2_2.B(Modifier),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleLarge,
                    )
                }
            }
        }
    }
}
