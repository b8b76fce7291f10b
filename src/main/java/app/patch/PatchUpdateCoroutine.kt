/*
 * Applies one ReactBundleUpdate. It downloads a patch or a full bundle zip, checks its hash, and
 * unpacks it into the patch directory. Then it either merges an hdiff patch into the current
 * bundle or moves the new bundle file into place, and saves the resulting info. During file
 * replacement versionFlow is null. When the run ends without a new path, the path held before the
 * run is published again.
 */
package app.patch

import app.models.system.ReactBundleUpdate
import app.settings.AppSettings
import com.jalratro.hall.utils.HDiffPatch
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import kotlinx.serialization.builtins.nullable
import okio.FileSystem
import okio.buffer
import okio.Path.Companion.toPath

class PatchUpdateCoroutine(
    private val update: ReactBundleUpdate,
    private val store: PatchStore,
) {
    suspend fun run() {
        // This remembers the path published before the update, for restoring at the end.
        val published = store.versionFlow.value
        runCatching {
            val bundle = update.bundle ?: return@runCatching
            // Patch and full downloads are saved under different names in the root directory.
            val filename = if (bundle.isPatch) "patcher" else "bundle"
            val bundlePath = store.root.resolvePath(filename)
            // A leftover download is removed; a failure here is ignored.
            runCatching { store.fileSystem.delete(bundlePath.toPath()) }
            if (bundle.url.isBlank()) {
                return@runCatching
            }

            // The response body is only readable inside execute, so the whole file is written
            // before the block returns.
            store.host.client.prepareGet(bundle.url).execute {
                val source = ChannelSource(it.bodyAsChannel())
                try {
                    FileSystem.SYSTEM.sink(bundlePath.toPath()).buffer().use { it.writeAll(source) }
                } finally {
                    source.close()
                }
            }

            // A file whose readBundle result differs from bundle.hash is deleted, and the old
            // bundle stays in use.
            val updatedBundle = store.root.readBundle(bundlePath).orEmpty()
            if (updatedBundle != bundle.hash) {
                store.fileSystem.delete(bundlePath.toPath())
                return@runCatching
            }

            // The null path tells observers the bundle files are about to change.
            store.versionFlow.value = null
            PatchStore.copyDirectory(store, bundlePath.toPath(), store.patchDir)

            if (bundle.isPatch) {
                val patch = store.patchDir.resolve("patch.hdiff")
                val newBundle = store.patchDir.resolve("bundle-new")
                // This merges the patch into the current bundle, writing bundle-new. A return
                // value of 0 counts as success.
                val isSuccess = HDiffPatch.merge(
                    store.stateFile.toString(),
                    patch.toString(),
                    newBundle.toString(),
                ) == 0

                if (!isSuccess) {
                    store.fileSystem.delete(newBundle)
                    return@runCatching
                }

                store.fileSystem.delete(patch)
                // One atomic move replaces the bundle file, so it is never half written.
                store.fileSystem.atomicMove(newBundle, store.stateFile)
            } else {
                // A full download brings the first entry ending in ".bundle" into place; without
                // one, nothing is replaced.
                val hdiff = store.fileSystem.list(store.patchDir).firstOrNull {
                    it.name.endsWith(".bundle")
                } ?: return@runCatching
                store.fileSystem.atomicMove(hdiff, store.stateFile)
            }

            if (store.fileSystem.exists(store.stateFile)) {
                // The stored hash comes from the file now in place, not from the update record.
                val packageId = store.root.readBundle(store.stateFile.toString()).orEmpty()
                val info = ReactBundleInfo(
                    id = update.id,
                    versionName = bundle.version,
                    hash = packageId,
                )
                store.state = info
                // This is saved so that PatchStore's init can restore it on the next start.
                AppSettings.reactBundleInfo =
                    store.json.encodeToString(ReactBundleInfo.serializer().nullable, info)
                store.versionFlow.value = store.stateFile.toString()
            }
        }.onFailure { it.printStackTrace() }
        // A refused or failed update keeps the old bundle file in place, so its path is published again.
        if (store.versionFlow.value == null) store.versionFlow.value = published
    }
}
