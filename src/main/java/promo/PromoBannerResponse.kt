package promo

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Response of GET promo/banners; only code is required.
 */
@Serializable(with = PromoBannerResponseSerializer::class)
data class PromoBannerResponse(
    val code: Int,
    val msg: String? = null,
    val data: List<PromoBanner>? = null,
) {
    /** Used by the serializer; [seen] is the mask of decoded fields. */
    constructor(seen: Int, code: Int, msg: String?, data: List<PromoBanner>?) : this(
        code,
        if (seen and 0x2 == 0) null else msg,
        if (seen and 0x4 == 0) null else data,
    )

    /**
     * Index i matches mask bit 1 shl i (0x1 code, 0x2 msg, 0x4 data). PUBLICATION lets racing
     * threads each build the list serializer; one result is kept.
     */
    companion object {
        /** The element serializers in descriptor order; the list at index 2 is built lazily. */
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazyOf(Int.serializer()), lazyOf(String.serializer().nullable), lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(PromoBanner.serializer()) },
        )
    }
}
