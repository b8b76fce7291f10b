package app.host

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.i18n.Localization
import network.task.models.GroupMember

/**
 * The app's host object (a Koin singleton): the application context, for what screens and actions do outside
 * Compose.
 */
open class BridgeHost(val context: Context) {
    /** Shows [text] as a short toast; callable from any thread (the toast is posted to the main thread). */
    fun showToast(text: String) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
    }

    /** Copies the group member's name (to find them in the group's chat) and says so. */
    fun onMemberClick(member: GroupMember) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(member.name, member.name))
        showToast(Localization.translate("prompts.copy") + ": " + member.name)
    }
}
