package com.jalratro.hall

import android.graphics.Bitmap
import android.graphics.Canvas
import com.jalratro.hall.ui.MainActivity
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app (the README's start command): the stand-in backend, then MainActivity under Robolectric; lets it
 * settle, prints the texts on screen and writes a PNG of the screen to app/target/screenshots/start.png.
 *
 *     mvn -B -pl app -am test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHallApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : StandInBackend() {
    /**
     * Must run before the activity starts.
     */
    @Before
    fun paceFrames() {
        ScreenTree.paceFrames()
    }

    @Test
    fun start() {
        println("Stand-in backend: ${backend.baseUrl}")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // Settled: the start gate let the app go on (a screen with texts), and a few more frames for it to lay out.
        val settled = ScreenTree.settle { ScreenTree.texts(activity).isNotEmpty() }
        // No condition (the default is false): runs a full second of frames so the screen lays
        // out.
        ScreenTree.settle(timeoutMs = 1_000)
        val texts = ScreenTree.texts(activity)
        println("Texts on screen:")
        texts.forEach { println("  $it") }

        val decor = activity.window.decorView
        // The qualifiers give 360x640 dp at xhdpi's 2x, so a 720x1280 px bitmap.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The screenshotDir property overrides the path. A relative path resolves against the
        // working directory, the module's under Maven.
        val dir = File(System.getProperty("screenshotDir") ?: "target/screenshots").apply { mkdirs() }
        val png = File(dir, "start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath} (${bitmap.width}x${bitmap.height})")
        // Torn down before the assertion, so the texts and screenshot are written even for a start
        // that failed.
        controller.pause().stop().destroy()
        assertTrue("The app did not get past its start gate", settled)
    }
}
