package mc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import android.support.v4.media.session.a_2
import app.carousel.AutoScrollCarousel
import app.carousel.HomeCategories
import app.carousel.HomePager
import app.navigation.LocalNavController
import com.google.android.gms.internal.measurement.TaskRow
import com.google.android.gms.internal.measurement.x2_2
import app.compose.runComposable
import k5.e_2
import kotlin.reflect.KClass
import org.koin.core.definition.KoinDefinition
import org.koin.dsl.bind

/** R8's holder of merged top-level functions: Koin's `bind` and the home screen's content. */
@Suppress("ClassName")
object A_2 {
    /** Binds the definition to [type] as well ([bind]). */
    @Suppress("UNCHECKED_CAST")
    fun n(definition: KoinDefinition<*>, type: KClass<*>): KoinDefinition<*> {
        // The casts only satisfy bind's type parameters; no type check happens at runtime.
        return (definition as KoinDefinition<Any>).bind(type as KClass<Any>)
    }

    /**
     * The home screen's content for [state]: the user's points, the home banners, the broadcast ticker of the pushed
     * announcements, the promo pager, the categories and the recommended tasks.
     */
    @Composable
    @JvmStatic
    fun c(state: e_2, modifier: Modifier = Modifier) {
        // Collected here, outside the list builder, because LazyColumn's content lambda is not
        // composable; any emission recomposes the whole screen.
        val sections = state.sections.collectAsState().value
        val promo = state.promoSections.collectAsState().value
        // Announcements are read as a list, not a nullable value; an empty list leaves the ticker
        // out.
        val announcements = state.messages.collectAsState().value.announcements
        val navController = LocalNavController.current
        // Only rows with data: an empty row would be a zero-height first item, which the list scrolls past, and the
        // rows loaded above it later would stay above the screen's top.
        LazyColumn(modifier.fillMaxSize()) {
            sections?.points?.let { points -> item { a_2.c(points) } }
            sections?.banner?.takeIf { it.isNotEmpty() }?.let { banner -> item { HomePager(0, banner, navController) } }
            // A bound reference, so the ticker clears this state's announcements, not another
            // instance's.
            if (announcements.isNotEmpty()) item { AutoScrollCarousel(announcements, state::clearAnnouncements) }
            promo?.cards?.takeIf { it.isNotEmpty() }?.let { cards -> item { HomePager(1, cards, navController) } }
            sections?.categories?.let { categories -> item { HomeCategories(categories) } }
            // A null recommend list adds no task rows; each task takes one item.
            items(sections?.recommend.orEmpty()) { task -> x2_2.TaskRow(task) }
        }
    }

    /** [c] in the form the merged restart lambdas call, with the composer passed in. */
    @JvmStatic
    @JvmName("cWithComposer")
    fun c(state: e_2, composer: Composer, changed: Int) {
        // composer must be the current composition's; modifier stays at its default here.
        composer.runComposable { c(state) }
    }
}
