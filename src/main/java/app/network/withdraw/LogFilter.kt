package app.network.withdraw

/**
 * The withdraw log's filter, the query of GET personal/mywithdraw ([MeWithdrawRequest]): [level] the date range
 * (date_type, a [LogLevel] value), [kind] the status (settle_status, a [LogKind] value), the page and its size.
 */
data class LogFilter(
    @JvmField val level: Int,
    @JvmField val kind: Int,
    @JvmField val page: Int = 1,
    @JvmField val limit: Int = 20,
) {
    /** The query parameters of the request. */
    fun toQueryMap(): Map<String, Any?> =
        mapOf("date_type" to level, "settle_status" to kind, "page" to page, "limit" to limit)

    /**
     * In copy, a set mask bit keeps the old value and a clear bit takes the argument. Mask 4 with
     * level 3 and kind 1 gives level 3, kind 1 and the old page. The limit is always kept, so bit
     * 8 changes nothing.
     */
    companion object {
        /** [copy] in the form Java callers use: a set bit of [mask] keeps that field (1 level, 2 kind, 4 page, 8 limit). */
        @JvmStatic
        fun copy(filter: LogFilter, level: Int, kind: Int, page: Int, mask: Int): LogFilter =
            LogFilter(
                if (mask and 1 != 0) filter.level else level,
                if (mask and 2 != 0) filter.kind else kind,
                if (mask and 4 != 0) filter.page else page,
                filter.limit,
            )
    }
}
