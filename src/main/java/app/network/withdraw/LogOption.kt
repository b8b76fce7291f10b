package app.network.withdraw

import app.ui.localize

/** A choice of a withdraw-log filter, shown by its [label]. */
interface LogOption {
    /**
     * Read on each access, so it follows the current language.
     */
    val label: String
}

/** The date filter (date_type): every record, today, the last 7 or 30 days, yesterday. */
enum class LogLevel(@JvmField val value: Int, private val text: String) : LogOption {
    /**
     * value is what is sent as date_type, so YESTERDAY is 4 even though it follows MONTH.
     */
    ALL(0, "All"),
    TODAY(1, "Today"),
    WEEK(2, "Last 7 days"),
    MONTH(3, "Last 30 days"),
    YESTERDAY(4, "Yesterday");

    /**
     * The English text is what localize is given, so editing it changes the lookup.
     */
    override val label: String get() = localize(text)
}

/** The status filter (settle_status); [id] is the record's execute_status it stands for (0 any). */
enum class LogKind(@JvmField val value: Int, private val text: String) : LogOption {
    ALL(0, "All"),
    PENDING(1, "Pending"),
    SUCCESS(2, "Success"),
    FAILED(3, "Failed");

    /**
     * Always equal to value, which is sent as settle_status.
     */
    val id: Int get() = value

    override val label: String get() = localize(text)
}
