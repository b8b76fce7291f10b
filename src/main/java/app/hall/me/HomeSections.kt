/*
 * Holds the home page's sections as one serializable value, each element or field going through
 * its own named serializer, with banner and categories sharing one.
 */
package app.hall.me

import app.home.serializers.AppRegistration
import app.home.serializers.HomeCategorySerializer
import app.home.serializers.HomePointsSerializer
import app.home.serializers.HomeRecommendSerializer
import app.home.serializers.RegistrationParams
import app.home.serializers.Timestamps
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a section missing from the input decodes as null.
 */
@Serializable
@SerialName("com.jalratro.hall.data.repositories.HomeRepository.HomeSections")
data class HomeSections(
    val banner: List<@Serializable(with = HomeCategorySerializer::class) RegistrationParams>? = null,
    @Serializable(with = HomePointsSerializer::class) val points: Timestamps? = null,
    val recommend: List<@Serializable(with = HomeRecommendSerializer::class) AppRegistration>? = null,
    val categories: List<@Serializable(with = HomeCategorySerializer::class) RegistrationParams>? = null,
)
