package app.models.me

import kotlinx.serialization.Serializable

/**
 * Response of GET personal/summary; only code is required.
 */
@Serializable(with = MeSummaryResponseSerializer::class)
data class MeSummaryResponse(
    val code: Int,
    val msg: String? = null,
    val data: MeSummary? = null,
) {
    /** Used by the serializer; [seen] is the mask of decoded fields. */
    constructor(seen: Int, code: Int, msg: String?, data: MeSummary?) : this(
        code,
        if (seen and 0x2 == 0) null else msg,
        if (seen and 0x4 == 0) null else data,
    )
}
