/*
 * Holds a user's profile summary decoded with kotlinx.serialization. Every field is nullable and
 * defaults to null, so a missing key decodes as null, and snake_case keys map to camelCase
 * properties through SerialName.
 */
package app.models.me

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalratro.hall.network.api.models.me.MeSummary")
class MeSummary(
    val avatar: String? = null,
    @SerialName("avatar_coin")val avatarCoin: String? = null,
    val nickname: String? = null,
    @SerialName("account_id")val accountId:Int? = null,
    val points:Float? = null,
    val balance:Float? = null,
    val currency:String? = null,
    val level:Float? = null,
    @SerialName("level_coin")val levelCoin:String? = null
) {
    /** The coin balance the top bars show: the user's points. */
    val coins: Float? get() = points
}
