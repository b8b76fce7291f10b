package app.util

import java.util.Locale

/** An amount as shown: whole amounts without decimals, others with two. */
fun formatAmount(value: Float): String =
    if (value % 1f == 0f) value.toLong().toString() else String.format(Locale.ROOT, "%.2f", value)
