package com.jalratro.hall

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.events.UpdateEvent
import app.update.DialogPopState
import app.update.UpdateManager
import com.jalratro.hall.ui.MainActivity
import com.jalratro.hall.utils.shiply.CustomUpgradeDialogActivity
import java.io.File
import java.nio.file.Files
import java.nio.file.attribute.PosixFilePermission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import util.FileVerifier

/**
 * An update request finds the stand-in backend's newer version (through the remote-config stand-in and the SDK's check
 * processor) and shows the upgrade dialog with its texts; the action (confirmed once off Wi-Fi) downloads the APK,
 * which, MD5 checked, is handed to the installer through the update FileProvider. A second request within the pop
 * interval shows no dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHallApplication::class)
class SelfUpdateTest : StandInBackend() {

    @Test
    fun anUpdateRequestShowsTheDialogWhoseActionDownloadsAndHandsTheApkToTheInstaller() {
        // Must run before the activity starts.
        ScreenTree.paceFrames()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = shadowOf(ApplicationProvider.getApplicationContext<MainApplication>())
        // Texts come with the config, which the dialog reads.
        assertTrue(ScreenTree.settle { "Update now" == v9.ColorUtils.translate("upgrade.action") })

        UpdateManager.getInstance().post(UpdateEvent())
        var shown: Intent? = null
        assertTrue(ScreenTree.settle { shown = app.nextStartedActivity; shown != null })
        assertEquals(CustomUpgradeDialogActivity::class.java.name, shown!!.component?.className)
        // Robolectric does not start the activity itself; it is built from the captured intent,
        // extras and all.
        val dialog = Robolectric.buildActivity(CustomUpgradeDialogActivity::class.java, shown).setup().get()
        fun text(id: Int) = dialog.findViewById<TextView>(id).text.toString()
        assertEquals("Hall 1.0.7", text(R.id.title_text))
        assertEquals("Faster task list and a new check-in calendar.", text(R.id.description_text))
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.close_icon).visibility)
        assertEquals("Update now", text(R.id.action_button))

        // Robolectric's network is a mobile one: the first tap warns, the second confirms.
        dialog.findViewById<View>(R.id.action_button).performClick()
        // The first tap turns the same dialog into the warning; the views are read again.
        assertEquals("Not on Wi-Fi", text(R.id.title_text))
        assertEquals("OK", text(R.id.action_button))
        dialog.findViewById<View>(R.id.action_button).performClick()
        assertEquals("Downloading the update", ShadowToast.getTextOfLatestToast())

        var install: Intent? = null
        // The installer intent is started from the download thread, so it is polled for.
        assertTrue(ScreenTree.settle { install = app.nextStartedActivity; install != null })
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // A content URI whose authority is the update FileProvider, not a file path.
        assertEquals("com.jalratro.hall.UpdateFileProvider", install.data?.authority)
        // Recorded by the download thread right after the hand-off.
        assertTrue(ScreenTree.settle { UpdateManager.getInstance().installedApkPath.get() != null })
        val apk = UpdateManager.getInstance().installedApkPath.get()
        // Checked against the MD5 in the cached strategy, the same one the dialog was shown for.
        assertTrue(FileVerifier.checkMd5(apk, UpdateManager.getInstance().getCachedStrategy().apkBasicInfo!!.apkMd5))
        // The installer reads it through the FileProvider: no other app may write it.
        assertTrue(PosixFilePermission.OTHERS_WRITE !in Files.getPosixFilePermissions(File(apk).toPath()))

        // A second request within the strategy's pop interval (an hour) finds the same version but shows no dialog.
        UpdateManager.getInstance().post(UpdateEvent())
        // The second check runs on threads named RDelivery*. Until none remain, the no-dialog
        // assertion below could pass before the check finished.
        assertTrue(ScreenTree.settle { Thread.getAllStackTraces().keys.none { it.name.startsWith("RDelivery") } })
        // Still 1: only the first dialog counted as a pop.
        assertEquals(1, DialogPopState.SingletonHolder.instance.popTimeState.get())
        assertEquals(null, app.nextStartedActivity)
        main.pause().stop().destroy()
    }
}
