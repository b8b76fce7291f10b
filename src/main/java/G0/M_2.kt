package G0

import java.io.File

/**
 * The file-producing lambda that the merged DataStore definition (app.dispatch.LogEntriesContent kind 14) hands to
 * the DataStore factory; kind 19 gives the file of [fileProvider].
 */
@Suppress("ClassName")
class M_2(val kind: Int, val fileProvider: () -> File) : () -> File {
    /**
     * Every call asks fileProvider again, and kind never changes the result.
     */
    override fun invoke(): File = fileProvider()
}
