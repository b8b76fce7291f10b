package app.host

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.config.ComposeStateFactory
import java.io.File
import util.FileVerifier
import app.i18n.Localization
import network.task.models.GroupMember

/**
 * The app's host object (a Koin singleton): the application context, for what screens and actions do outside
 * Compose.
 */
open class BridgeHost(val context: Context) : NativeBridge {
    /** Opens [url] in the app that handles it; a link nothing handles is ignored. */
    override fun open(url: String) {
        // NEW_TASK is needed because this starts from the application context, not an Activity.
        // runCatching swallows the ActivityNotFoundException thrown when nothing handles the link.
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }

    /** Shows [text] as a short toast; callable from any thread (the toast is posted to the main thread). */
    fun showToast(text: String) {
        // A Toast needs a Looper thread; posting to the main looper lets background coroutines
        // call this.
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
    }

    /** Copies the group member's name (to find them in the group's chat) and says so. */
    fun onMemberClick(member: GroupMember) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The name is both the clip's label and its text.
        clipboard.setPrimaryClip(ClipData.newPlainText(member.name, member.name))
        showToast(Localization.translate("prompts.copy") + ": " + member.name)
    }

    /** The path of [name] in the app's files folder. */
    fun resolvePath(name: String): String = File(context.filesDir, name).path

    /** Copies the asset [name] into the folder [dir] (made if missing), under the same name. */
    fun copyAssetTo(name: String, dir: String) {
        // The mkdirs result is ignored; if the folder cannot be made, opening the output stream
        // throws instead.
        File(dir).mkdirs()
        // This overwrites any file of that name; both streams are closed even when copying fails.
        context.assets.open(name).use { input -> File(dir, name).outputStream().use { input.copyTo(it) } }
    }

    /** The MD5 (hex) of the file at [path], or of the built-in JS bundle asset when [path] is null; null if unreadable. */
    fun readBundle(path: String?): String? = runCatching {
        // A missing asset or file, or any other read failure, makes this return null through
        // runCatching.
        val bytes = if (path == null) {
            context.assets.open(ComposeStateFactory.instance().bundleName).use { it.readBytes() }
        } else {
            File(path).readBytes()
        }
        FileVerifier.md5(bytes)
    }.getOrNull()
}
