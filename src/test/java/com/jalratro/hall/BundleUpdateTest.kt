package com.jalratro.hall

import androidx.test.core.app.ApplicationProvider
import app.models.system.ReactBundleUpdate
import app.models.system.ReactBundleUpdateData
import app.patch.PatchStore
import app.patch.PatchUpdateCoroutine
import app.settings.AppSettings
import java.io.File
import util.FileVerifier
import java.util.zip.ZipInputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * At start the app asks the stand-in backend for its React bundle (system/packageinfo); the backend has a newer one
 * (1.0.7), which the app downloads, checks against its hash and puts in place of the built-in bundle. A download
 * whose hash does not match is refused and the bundle in place stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHallApplication::class)
class BundleUpdateTest : StandInBackend() {

    /**
     * The text of the zip's first entry, read once on first use.
     */
    private val newBundle: String by lazy {
        val zip = javaClass.classLoader!!.getResourceAsStream("backend/files/bundles/rn-bundle-1.0.7.zip")!!
        ZipInputStream(zip).use { it.nextEntry; it.readBytes().decodeToString() }
    }

    @Test
    fun theNewerBundleIsDownloadedCheckedAndPutInPlaceAndABadHashIsRefused() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val manager = app.reactBundleManager
        // The update runs in the background after start, so these checks poll.
        assertTrue(ScreenTree.settle { AppSettings.reactBundleInfo.contains("1.0.7") })
        assertTrue(ScreenTree.settle { manager.progressFlow.value.isNotEmpty() })
        // At the end, progressFlow holds the path of the file put in place.
        assertEquals(newBundle, File(manager.progressFlow.value).readText())

        val store = GlobalContext.get().get<PatchStore>()
        val url = backend.baseUrl + "files/bundles/rn-bundle-1.0.7.zip"
        runBlocking {
            // The hash does not fit the download, so 1.0.8 is refused.
            PatchUpdateCoroutine(ReactBundleUpdate("8", ReactBundleUpdateData("1.0.8", "0".repeat(32), url, false)), store).run()
        }
        assertEquals("1.0.7", store.state?.versionName)
        // The state file still holds the 1.0.7 text.
        assertEquals(newBundle, File(store.stateFile.toString()).readText())
        assertEquals(store.stateFile.toString(), store.versionState.value)

        // A patch with the right hash whose merge fails (the stand-in merge refuses every one): the bundle in place
        // stays, and so does its path.
        val zip = javaClass.classLoader!!.getResourceAsStream("backend/files/bundles/rn-bundle-1.0.7.zip")!!.use { it.readBytes() }
        runBlocking {
            // The md5 of the same zip makes the hash right. The last argument, true here and false
            // above, makes it a patch, so only the merge can fail.
            PatchUpdateCoroutine(ReactBundleUpdate("9", ReactBundleUpdateData("1.0.9", FileVerifier.md5(zip), url, true)), store).run()
        }
        assertEquals("1.0.7", store.state?.versionName)
        assertEquals(store.stateFile.toString(), store.versionState.value)
    }
}
