/*
 * Keeps the current React bundle file and publishes its path through versionFlow. On construction
 * it restores the saved bundle info from AppSettings when the bundle file still exists. Otherwise
 * it copies the packaged asset into the patch directory and builds default info. It then launches
 * BundleLoadCoroutine on the IO dispatcher. copyDirectory unpacks a downloaded zip into the patch
 * directory for PatchUpdateCoroutine.
 */
package app.patch

import api.ktorfit.ApiProvider
import app.config.ComposeStateFactory
import app.host.BridgeHost
import app.net.client.NetClient
import app.settings.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.buffer
import okio.openZip

class PatchStore(
    val root: BridgeHost,
    val settings: ApiProvider,
    val host: NetClient,
    val json: Json,
) {
    /**
     * Holds the bundle file path, or null while PatchUpdateCoroutine is replacing files.
     */
    val versionFlow = MutableStateFlow<String?>(null)
    val versionState = versionFlow.asStateFlow()

    private val progressFlow = MutableStateFlow(0L)
    val progress = progressFlow.asStateFlow()

    /**
     * Info of the bundle now on disk: id, version and hash.
     */
    var state: ReactBundleInfo? = null

    val patchDir = root.resolvePath("patch").toPath()
    val stateFile = patchDir.resolve(ComposeStateFactory.instance().bundleName)
    val fileSystem = FileSystem.SYSTEM

    init {
        runCatching {
            val rnInfo = AppSettings.reactBundleInfo
            // Saved info is used only if the file it describes is still on disk. Otherwise
            // settings and files could disagree, so the asset is copied again.
            if (rnInfo.isNotEmpty() && fileSystem.exists(stateFile)) {
                state = json.decodeFromString(ReactBundleInfo.serializer(), rnInfo)
            } else {
                root.copyAssetTo(ComposeStateFactory.instance().bundleName, patchDir.toString())
                // The default info has id "1" and version "1.0.0". Its hash is whatever
                // readBundle(null) gives, or empty if that is null.
                state = ReactBundleInfo("1", "1.0.0", root.readBundle(null).orEmpty())
            }
            // The path is published on both branches, so observers see a file once setup succeeds.
            versionFlow.value = stateFile.toString()
        }.onFailure {
            it.printStackTrace()
        }
        // The loader starts only after the fields above are set, so it sees the restored or
        // default state.
        CoroutineScope(Dispatchers.IO).launch {
            BundleLoadCoroutine(this@PatchStore).run()
        }
    }

    companion object {
        // Extracts every file of the zip at source into target, then deletes the zip.
        fun copyDirectory(
            store: PatchStore,
            source: Path,
            target: Path,
        ) {
            val fileSystem = store.fileSystem
            // The base is normalized so its segments compare directly with entries resolved with
            // normalize = true.
            val base = target.normalized()
            val zip = fileSystem.openZip(source)
            zip.listRecursively("/".toPath())
                .filterNot { zip.metadata(it).isDirectory }.toList().forEach { file ->
                    zip.source(file).buffer().use { zipSource ->
                        val targetPath = target.resolve(file.toString().trimStart('/'), normalize = true)
                        // For an entry such as "/../x", the resolved path has no more segments
                        // than the base, so require throws. Entries already written stay on disk
                        // and the zip is not deleted.
                        require(targetPath.isInside(base)) { "Zip entry outside target: $file" }
                        targetPath.parent?.let { FileSystem.SYSTEM.createDirectories(it) }
                        targetPath.let { fileSystem.sink(it).buffer().use { it.writeAll(zipSource) } }
                    }
                }
            fileSystem.delete(source)
        }

        /**
         * The path must have strictly more segments than the base, so the base itself fails. For
         * example, /a/patch/b.js against /a/patch shares the prefix [a, patch] and passes.
         */
        private fun Path.isInside(base: Path): Boolean =
            root == base.root &&
                segments.size > base.segments.size &&
                segments.subList(0, base.segments.size) == base.segments
    }
}
