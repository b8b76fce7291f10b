/*
 * Wraps the invite list reply: a required code, plus msg and data that default to null when absent
 * from the input.
 */
package app.invite

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class InviteListResponse(
	val code: Int,
	val msg: String? = null,
	val data: List<InviteListItem>? = null
) {
	companion object {
		val lazySerializers = arrayOfNulls<Lazy<KSerializer<*>>>(3).also {
			it[2] = lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(InviteListItemSerializer) }
		}
	}
}
