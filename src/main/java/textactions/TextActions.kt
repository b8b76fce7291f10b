package textactions

import android.content.Context
import android.content.Intent
import contextmenu.MenuBuilder

/** The system's text-processing actions (ACTION_PROCESS_TEXT) as context menu items. */
object TextActions {
    /** Adds one item (the intent to start) per activity that processes text, for the selected part of [text]. */
    fun addProcessTextItems(builder: MenuBuilder, context: Context, editable: Boolean, text: String, packedRange: Long) {
        // Start sits in the high 32 bits and end in the low 32, e.g. 0x0000000300000007 gives 3 to
        // 7.
        val start = (packedRange shr 32).toInt()
        val end = (packedRange and 0xffffffffL).toInt()
        // A reversed or out-of-range selection is ordered and clamped, so substring never throws.
        val selected = text.substring(minOf(start, end).coerceIn(0, text.length), maxOf(start, end).coerceIn(0, text.length))
        val query = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
        for (info in context.packageManager.queryIntentActivities(query, 0)) {
            builder.items.add(
                Intent(query)
                    .setClassName(info.activityInfo.packageName, info.activityInfo.name)
                    .putExtra(Intent.EXTRA_PROCESS_TEXT, selected)
                    .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !editable)
            )
        }
    }
}
