package seldafen.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The filters of the task earnings log (GET personal/mytask): date range, task type, settle status and
 * platform are required; page and limit default to 1 and 20.
 */
@Serializable(with = SeldaFenRequestSerializer::class)
data class SeldaFenRequest(
    val dateType: Int,
    val taskType: Int,
    val settleStatus: Int,
    val platform: Int,
    val page: Int = 1,
    val limit: Int = 20,
) {
    /** Used by the serializer; [seen1] is the mask of decoded fields. */
    constructor(seen1: Int, dateType: Int, taskType: Int, settleStatus: Int, platform: Int, page: Int, limit: Int) : this(
        dateType.also {
            // Bits 0 to 3 (mask 0xF) are the four required fields, and any one missing throws; for
            // example seen1 = 0x1F has page but not limit, so limit becomes 20.
            if (seen1 and 0xF != 0xF) {
                throwMissingFieldException(seen1, 0xF, SeldaFenRequestSerializer.descriptor)
            }
        },
        taskType,
        settleStatus,
        platform,
        if (seen1 and 0x10 == 0) 1 else page,
        if (seen1 and 0x20 == 0) 20 else limit,
    )
}
