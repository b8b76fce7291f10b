package app.host

import app.home.serializers.HomeCategorySerializer
import app.home.serializers.HomeRecommendSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Builds the list serializers the home models keep in their lazy childSerializers tables; [id] names the list.
 */
class SerializerFactory(private val id: Int) : () -> KSerializer<*> {
    /**
     * Ids 2 and 3 share the category list. Any id not listed here, not just one, gets the
     * recommended-task list.
     */
    override fun invoke(): KSerializer<*> = when (id) {
        // home banners and home categories
        2, 3 -> ListSerializer(HomeCategorySerializer)
        // the tags of a recommended task
        4 -> ListSerializer(String.serializer())
        // the recommended tasks
        else -> ListSerializer(HomeRecommendSerializer)
    }
}
