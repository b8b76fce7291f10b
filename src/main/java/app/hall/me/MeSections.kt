/*
 * A serializable holder for the account summary, which defaults to null.
 */
package app.hall.me

import app.models.me.MeSummary
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalratro.hall.data.repositories.MeRepository.MeSections")
data class MeSections(val summary: MeSummary? = null)
