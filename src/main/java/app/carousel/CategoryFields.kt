package app.carousel

import app.home.serializers.titleIcon
import app.home.serializers.oneIcon
import app.models.system.Category

/* The fields of a home category under the names the category cards read. */

/** The category's small icon in the card's corner (one_icon). */
val Category.badge: String? get() = oneIcon

/** The category's icon beside its title (title_icon). */
val Category.image: String? get() = titleIcon

/** The category's title (a text key of the backend's texts, or the text itself). */
val Category.title: String get() = destination
