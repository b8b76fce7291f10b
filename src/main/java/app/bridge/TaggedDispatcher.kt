/*
 * Serves many unrelated callback interfaces from one class: each constructor sets a numeric kind
 * tag and two untyped slots, first and second, and each method casts those slots to the types it
 * needs. A method therefore works only on an instance built by the constructor that filled the
 * slots with those types; on any other it fails with a ClassCastException. Only toString reads the
 * kind, to format kinds 20 and 15 specially. The methods cover codec adapter creation,
 * view-to-window matrices, lazy-item slot reuse, fetch callbacks, update-download reporting,
 * caption track setup and trigger-registration retry.
 */
package app.bridge

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Bundle
import android.os.HandlerThread
import android.os.Trace
import android.util.Log
import android.view.Surface
import android.view.View
import api.Api
import api.Client
import api.ClientKey
import base.BaseClient
import base.Preconditions
import client.BaseProxy
import client.Parcels
import client.Request
import client.ResultBinder
import client.ServiceClient
import client.ServiceProxy
import collection.ObjectIntMap
import collection.ObjectIntMaps
import coordinator.Coordinator
import decode.BufferedStream
import decode.DecodeCallbacks
import download.DownloadListener
import engine.SourceLoader
import extractor.CeaReader
import extractor.ExtractorOutput
import extractor.TrackOutput
import flow.Source
import flow.Sources
import fontcompat.FontCallback
import graphics.MatrixOps
import layout.SlotIdSet
import layout.SlotReusePolicy
import lazyitems.ItemContentFactory
import util.Log2 as AppLog
import media.Format
import media.FormatBuilder
import media.Mimes
import mediacodec.AsyncCodecAdapter
import mediacodec.BufferEnqueuer
import mediacodec.CodecAdapterFactory
import mediacodec.CodecConfiguration
import mediacodec.CodecInfo
import mediacodec.HandlerThreadSupplier
import mediacodec.LoudnessController
import mediautil.Checks
import mediautil.ParsableBytes
import mediautil.Util
import model.LoadData
import nodes.NodeConfig
import nodes.NodeOwner
import options.RequestOptions
import platform.MatrixToWindowCalculator
import platform.MatrixUtils
import pool.BitmapPool
import remote.IntRunnable
import remote.MainExecutor
import remote.RemoteCall
import runnables.ObjectRunnable
import runtime.SlotReader
import saveable.SaveScope
import saveable.StateSaver
import solver.GoalRow
import solver.SolverVariable
import state.DataHolder
import stream.ExceptionCatchingStream
import tasks.CompletionSource
import tooling.SourceProvider
import trace.SourceTrace
import ts.TrackIdGenerator
import app.update.ApkInfoHandler
import app.update.DownloadReporter
import app.update.FullPkgHandler
import app.update.StatusInfo
import app.update.UpdateEvent
import data.EventParams
import java.io.IOException

class TaggedDispatcher : SlotReusePolicy, CodecAdapterFactory, MatrixToWindowCalculator, RemoteCall,
    com.google.android.gms.internal.measurement.z_2, SourceProvider, com.bumptech.glide.load.data.d_2,
    DownloadListener, StateSaver, DecodeCallbacks {

    /**
     * Set once by each constructor; only toString reads it, to choose between the kind 20 format,
     * the kind 15 format and the default.
     */
    val kind: Int
    /**
     * Main untyped slot. Its type depends on the constructor, for example Resources for kind 6 or
     * a scratch float matrix for kind 9.
     */
    var first: Any?
    val second: Any?

    constructor(owner: NodeOwner, coordinator: Coordinator, @Suppress("UNUSED_PARAMETER") opts: NodeConfig) {
        // Only the owner and coordinator are kept; the node config is not stored.
        kind = 1
        first = owner; second = coordinator
    }

    constructor(ctx: Context) {
        kind = 6
        Preconditions.checkNotNull(ctx)
        val r = ctx.resources
        first = r
        // Keeps the package name of a fixed resource id so that getString resolves names within
        // that same package.
        second = r.getResourcePackageName(2131820636)
    }

    constructor(key: String, sub: Api?, @Suppress("UNUSED_PARAMETER") dep: ClientKey?) {
        // second holds the key and first the Api; the ClientKey is not stored.
        kind = 5
        second = key
        first = sub
    }

    constructor(first: String, second: ArrayList<*>) {
        kind = 15
        this.first = first
        this.second = second
    }

    /**
     * first starts null, so toString for kind 20 prints "[ ] null" until first is assigned.
     */
    constructor(info: GoalRow) {
        kind = 20
        second = info
        first = null
    }

    constructor(items: List<*>) {
        kind = 2
        first = items
        // One null slot per caption format. createTracks fills the slots by index, and consume
        // hands the same array to the caption reader.
        second = arrayOfNulls<TrackOutput>(items.size)
    }

    constructor(cacheSize: Int) {
        kind = 8
        // Both suppliers get the same size and differ only in the second argument. createAdapter
        // takes the adapter's thread from first and the enqueuer's thread from second.
        val outer = HandlerThreadSupplier(cacheSize, 0)
        val inner = HandlerThreadSupplier(cacheSize, 1)
        first = outer
        second = inner
    }

    constructor(factory: ItemContentFactory) {
        kind = 3
        first = factory
        // A fresh map that getSlotsToRetain clears and reuses as a counter per content type.
        second = ObjectIntMaps.create()
    }

    constructor(source: Source, values: IntArray) {
        kind = 4
        first = Sources.wrap(source)
        second = values
    }

    constructor(matrix: FloatArray) {
        kind = 9
        // The caller's array becomes scratch space for mapViewMatrix, so its contents are
        // overwritten. second is a two-element buffer for the window location.
        first = matrix
        second = IntArray(2)
    }

    /**
     * Sets the kind and both slots directly; the boolean is not stored.
     */
    constructor(kind: Int, first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") intArgs: Boolean) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The argument order here is second, kind, first, unlike the other general constructor.
     * Swapping the two call forms swaps the slots.
     */
    constructor(second: Any?, kind: Int, first: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun onDecodeComplete(minBitmap: Bitmap?, tracker: BitmapPool) {
        val exception = (second as ExceptionCatchingStream).exception
        // If the stream caught an exception while decoding, any decoded bitmap goes back to the
        // pool before the exception is rethrown.
        if (exception != null) {
            if (minBitmap != null) tracker.put(minBitmap)
            throw exception
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun save(state: SaveScope, inputs: Any?): Any? {
        // first must be a two-argument function; save simply delegates to it. restore does the
        // same with second.
        return (first as (Any?, Any?) -> Any?)(state, inputs)
    }

    override fun c(exception: Exception) {
        val loader = second as SourceLoader
        val data = first as LoadData
        val slot = loader.loadingData
        // A failure is reported only while the loader is still loading this exact LoadData. The
        // identity check ignores callbacks from an earlier load.
        if (slot != null && slot === data) {
            val fetcher = data.fetcher
            loader.callback.onFetchFailed(loader.originalKey, exception, fetcher, fetcher.d())
        }
    }

    override fun onDownloadFinish(path: String) {
        AppLog.info("FullPkgHandler", "onDownloadFinish $path", null)
        DownloadReporter.reportDownload(true)
        val targetAppInfo = first as EventParams
        // The path is set before the status update and the report, so both carry it.
        targetAppInfo.apkPath = path
        val listener: ApkInfoHandler = second as FullPkgHandler
        val res = StatusInfo(true, 0)
        ApkInfoHandler.updateStatus(targetAppInfo, UpdateEvent.DOWNLOAD_FULL_FILE_END, res)
        listener.reportProcessInfo(targetAppInfo)
    }

    @Suppress("UNCHECKED_CAST")
    override fun restore(itemList: Any?): Any? {
        return (second as (Any?) -> Any?)(itemList)
    }

    override fun areCompatible(first: Any?, second: Any?): Boolean {
        val factory = this.first as ItemContentFactory
        // Two items are compatible exactly when the factory gives them equal content types. The
        // parameters shadow the slot names, so the factory is read through this.first.
        return factory.getContentType(first) == factory.getContentType(second)
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(appService: com.google.android.gms.internal.measurement.o_2): DataHolder {
        val targetAppInfo = (first as DataHolder).createChild()
        val capability = second as String
        // The child gets the capability name from second bound to the service, and the flags map
        // then marks that name TRUE.
        targetAppInfo.define(capability, appService)
        (targetAppInfo.flags as HashMap<Any?, Any?>)[capability] = java.lang.Boolean.TRUE
        return targetAppInfo
    }

    override fun onObtainBounds() {
        val stream = first as BufferedStream
        // Holding the stream's monitor makes reading the buffer size and setting the mark limit
        // one step for other code that locks the same stream.
        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }

    override fun getSlotsToRetain(item: SlotIdSet) {
        val counts = second as ObjectIntMap
        // Counts restart on every call, so the per-type limit applies anew each time.
        counts.clear()
        val ids = item.set
        val elements = ids.elements
        val links = ids.nodes
        var n = ids.head
        // The set is walked as a linked chain starting at head, and Int.MAX_VALUE ends it.
        while (n != Int.MAX_VALUE) {
            // The next index is packed in the link word at bits 31 to 61, shifted down and masked
            // to 31 bits. It is read before any removal, so the walk continues after item.remove.
            val n3 = ((links[n] shr 31) and 2147483647L).toInt()
            val first = elements[n]
            val id = (this.first as ItemContentFactory).getContentType(first)
            val idx = counts.findIndex(id)
            val count = if (idx >= 0) counts.values[idx] else 0
            // at most seven slots of one content type are kept for reuse
            if (count == 7) {
                item.remove(first)
                n = n3
            } else {
                // For example, the first seven items of one type raise its count from 0 to 7, and
                // the eighth finds 7 and is removed.
                counts.put(count + 1, id)
                n = n3
            }
        }
    }

    override fun calculateMatrixToWindow(source: View, destination: FloatArray) {
        // The destination is reset first so the result does not build on its old contents;
        // mapViewMatrix then pre-applies each level's transforms.
        MatrixOps.reset(destination)
        mapViewMatrix(source, destination)
    }

    override fun getSources(item: Int?): List<Any?> {
        val callback = first as SourceProvider
        // The wrapped provider is always asked with a null item, whatever item was requested.
        val existing = callback.getSources(null)
        val c = second as SlotReader
        val column = c.parent
        // With no parent group (parent below 0), only the provider's list is returned. Otherwise
        // entries for the item in the parent group come before it.
        if (column < 0) {
            return existing
        }
        return SourceTrace.entriesFor(c, item, column, c.groupAt(c.groups, column)) + existing
    }

    override fun m(descriptor: Any?) {
        val data = first as LoadData
        val loader = second as SourceLoader
        val slot = loader.loadingData
        // Results for a LoadData the loader is no longer loading are ignored.
        if (slot != null && slot === data) {
            val strategy = loader.helper.cacheStrategy
            // Non-null data from a source the cache strategy marks cacheable is stashed on the
            // loader and work is rescheduled with code 2. Anything else, including null, goes
            // straight to onFetchReady.
            if (descriptor != null && strategy.isDataCacheable(data.fetcher.d())) {
                loader.dataToCache = descriptor
                loader.callback.reschedule(2)
            } else {
                loader.callback.onFetchReady(
                    data.sourceKey, descriptor, data.fetcher, data.fetcher.d(), loader.originalKey,
                )
            }
        }
    }

    override fun onProgress(progress: Float) {
        val targetAppInfo = first as EventParams
        val res = StatusInfo(progress)
        // Progress only updates the in-progress status; no process report is sent, unlike finish
        // and fail.
        ApkInfoHandler.updateStatus(targetAppInfo, UpdateEvent.DOWNLOAD_FULL_FILE_IN_PROGRESS, res)
    }

    override fun onFail(exception: Exception) {
        AppLog.error("FullPkgHandler", "downloadFullApk onFail " + Log.getStackTraceString(exception), null)
        val targetAppInfo = first as EventParams
        DownloadReporter.reportDownload(false)
        // The failure status is built with code 11 and carries the exception message. Unlike
        // onDownloadFinish, no apk path is set.
        val res = StatusInfo(false, 11)
        res.errString = exception.message
        val listener: ApkInfoHandler = second as FullPkgHandler
        ApkInfoHandler.updateStatus(targetAppInfo, UpdateEvent.DOWNLOAD_FULL_FILE_END, res)
        listener.reportProcessInfo(targetAppInfo)
    }

    @Suppress("UNCHECKED_CAST")
    fun consume(size: Long, data: ParsableBytes) {
        // Needs nine bytes for two ints and an unsigned byte; with fewer, nothing is read.
        if (data.bytesLeft() >= 9) {
            val size2 = data.readInt()
            val rate = data.readInt()
            val profile = data.readUnsignedByte()
            // Only the exact fixed header values pass the rest to the caption reader with the
            // outputs from createTracks. On a mismatch the nine header bytes are still consumed
            // and the rest is left unread.
            if (size2 == 434 && rate == 1195456820 && profile == 3) {
                CeaReader.consume(size, data, this.second as Array<TrackOutput>)
            }
        }
    }

    @Throws(IOException::class)
    override fun createAdapter(mediaFormat: CodecConfiguration): AsyncCodecAdapter {
        val id = (mediaFormat.codecInfo as CodecInfo).name
        var adapter: AsyncCodecAdapter? = null
        var mediaCodec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$id")
            mediaCodec = MediaCodec.createByCodecName(id)
            // The enqueuer runs on the thread from second, and the adapter itself on the thread
            // from first.
            val g = BufferEnqueuer(mediaCodec, (second as HandlerThreadSupplier).get() as HandlerThread)
            adapter = AsyncCodecAdapter(
                mediaCodec, (first as HandlerThreadSupplier).get() as HandlerThread, g,
                mediaFormat.loudnessController as LoudnessController?,
            )
            Trace.endSection()
            val surface = mediaFormat.surface as Surface?
            val flags = if (surface == null && (mediaFormat.codecInfo as CodecInfo).detachedSurfaceSupported &&
                Util.SDK_INT >= 35) 8 else 0
            AsyncCodecAdapter.initialize(
                adapter, mediaFormat.mediaFormat as MediaFormat?, surface, mediaFormat.crypto as MediaCrypto?, flags,
            )
            return adapter
        } catch (rex: Exception) {
            // Cleanup depends on how far creation got. Before the adapter exists, only the raw
            // codec is released, if it was created; after that, the adapter is released instead.
            // The exception is then rethrown.
            if (adapter == null) {
                mediaCodec?.release()
            } else {
                adapter.release()
            }
            throw rex
        }
    }

    override fun accept(dto: Client, app: CompletionSource) {
        val request = first as Request
        val client: BaseClient = dto as ServiceClient
        val binder = ResultBinder(request, app)
        val proxy: BaseProxy = client.getService() as ServiceProxy
        val options = second as RequestOptions
        val pipeline = com.google.android.gms.internal.measurement.x2_2.R()
        val parcel = proxy.obtainParcel()
        // Parcels are read in write order, so the binder, then the options, then the object from
        // x2_2.R() must keep this sequence. The transaction uses code 2.
        parcel.writeStrongBinder(binder)
        Parcels.write(parcel, options)
        Parcels.write(parcel, pipeline)
        proxy.transact(parcel, 2)
    }

    @Suppress("UNCHECKED_CAST")
    fun createTracks(stream: ExtractorOutput, filter: TrackIdGenerator) {
        val outputs = second as Array<TrackOutput?>
        for (compositeIndex in outputs.indices) {
            filter.generateNewId()
            filter.maybeThrowUninitializedError()
            val trackOutput = stream.track(filter.trackId, 3)
            val track = (first as List<Format>)[compositeIndex]
            val mime = track.sampleMimeType
            // Only CEA-608 and CEA-708 mime types pass; any other format makes checkArgument fail
            // for that slot.
            val r4 = "application/cea-608" == mime || "application/cea-708" == mime
            Checks.checkArgument("Invalid closed caption MIME type provided: $mime", r4)
            val u = FormatBuilder()
            filter.maybeThrowUninitializedError()
            // Each slot gets a newly generated track id and format id, while the other fields are
            // copied from the matching input format.
            u.id = filter.formatId
            u.sampleMimeType = Mimes.normalize(mime)
            u.selectionFlags = track.selectionFlags
            u.language = track.language
            u.accessibilityChannel = track.accessibilityChannel
            u.initializationData = track.initializationData
            trackOutput.format(Format(u))
            outputs[compositeIndex] = trackOutput
        }
    }

    fun getString(name: String): String? {
        val packageName = second as String
        val resources = first as Resources
        val id: Int = resources.getIdentifier(name, "string", packageName)
        // Identifier 0 means no string resource of that name exists in the stored package, so null
        // is returned.
        return if (id == 0) null else resources.getString(id)
    }

    override fun toString(): String {
        val cached: String?
        when (kind) {
            20 -> {
                cached = "[ "
                val h = first as SolverVariable?
                var prefix = cached
                if (h != null) {
                    var columnIndex = 0
                    while (columnIndex < 9) {
                        // Prints the nine goal strengths in order, for example "[ 0.0 1.0 … ] "
                        // followed by the variable.
                        prefix = prefix + (first as SolverVariable).goalStrengthVector[columnIndex] + " "
                        ++columnIndex
                    }
                }
                return prefix + "] " + (first as SolverVariable?)
            }
            15 -> {
                val patches = second as ArrayList<*>
                val patchPart = if (patches.isEmpty()) "" else "; " + patches.joinToString(";")
                // For example, "x" with patches [p, q] gives "x ; p;q", and with no patches it
                // gives "x " with a trailing space.
                return first as String + ' ' + patchPart
            }
            else -> return super.toString()
        }
    }

    fun onRegisterTriggerFailed(error: Throwable) {
        val uri = first as TriggerUri
        val service = second as TriggerService
        service.checkWorkerThread()
        service.registering = false
        val host = service.host as MeasurementHost
        val config = host.config
        val log = host.log
        // 1: retriable, 2: retry with growing delay, 3: drop the URI
        var category = 2
        if (config.isEnabled(null, Flags.TRIGGER_ERROR_CLASSIFICATION)) {
            val message = error.message
            // The background-blocked mark resets on each classified failure and is set again only
            // for a category 1 message containing "Background".
            service.backgroundBlocked = false
            if (message != null) {
                // IllegalStateException, a "garbage collected" message or
                // ServiceUnavailableException gives category 1. A SecurityException whose message
                // does not end with READ_DEVICE_CONFIG gives 3. Everything else, including a null
                // message, stays 2.
                if (error !is IllegalStateException && !message.contains("garbage collected") &&
                    error.javaClass.simpleName != "ServiceUnavailableException") {
                    if (error is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                        category = 3
                    }
                } else {
                    if (message.contains("Background")) {
                        service.backgroundBlocked = true
                    }
                    category = 1
                }
            }
        }
        when (category) {
            1 -> {
                MeasurementHost.checkInitialized(log)
                log.warning.logTwoArgs(
                    MeasurementLog.safeArg(host.getIdentity().getAppId()),
                    "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
                    MeasurementLog.safeArg(error.toString()),
                )
                // Retriable errors reset the delay and queue the URI, but no retry is scheduled
                // here.
                service.retryDelay = 1
                service.getPendingTriggers().add(uri)
            }
            2 -> {
                service.getPendingTriggers().add(uri)
                // With a max of 8, for example, retries run after 1, 2, 4 and 8 seconds. The next
                // failure finds 16, resets the delay to 1 and only queues the URI.
                if (service.retryDelay > (Flags.MAX_TRIGGER_RETRY_DELAY.get(null) as Int)) {
                    service.retryDelay = 1
                    MeasurementHost.checkInitialized(log)
                    log.warning.logTwoArgs(
                        MeasurementLog.safeArg(host.getIdentity().getAppId()),
                        "registerTriggerAsync failed. May try later. App ID, throwable",
                        MeasurementLog.safeArg(error.toString()),
                    )
                    return
                }
                MeasurementHost.checkInitialized(log)
                log.warning.logThreeArgs(
                    "registerTriggerAsync failed. App ID, delay in seconds, throwable",
                    MeasurementLog.safeArg(host.getIdentity().getAppId()),
                    MeasurementLog.safeArg(service.retryDelay.toString()),
                    MeasurementLog.safeArg(error.toString()),
                )
                val delay = service.retryDelay
                if (service.retryTask == null) {
                    // The retry task is created once and reused for every later schedule.
                    service.retryTask = TriggerRetryTask(service, host, 1)
                }
                // The delay is in seconds and scheduled in milliseconds, so a delay of 4 gives
                // 4000 ms and then doubles to 8.
                service.retryTask.schedule(delay * 1000L)
                val current = service.retryDelay
                service.retryDelay = current + current
            }
            else -> {
                MeasurementHost.checkInitialized(log)
                log.error.logTwoArgs(
                    MeasurementLog.safeArg(host.getIdentity().getAppId()),
                    "registerTriggerAsync failed. Dropping URI. App ID, Throwable",
                    error,
                )
                // A dropped URI still has its timestamp saved before the next pending trigger is
                // processed.
                saveTriggerTimestamp()
                service.retryDelay = 1
                service.processNextTrigger()
            }
        }
    }

    fun onFontResult(result: FontResult) {
        val executor = second as MainExecutor
        val callback = first as FontCallback
        val status = result.status
        // Status 0 posts the typeface to the callback. Any other status posts the status code
        // instead. Both run on the executor from second.
        if (status == 0) {
            val typeface = result.typeface
            executor.execute(ObjectRunnable(callback, 21, typeface))
            return
        }
        executor.execute(IntRunnable(callback, status, 1))
    }

    fun mapViewMatrix(view: View, matrix: FloatArray) {
        val temp = first as FloatArray
        val parent = view.parent
        // Recursion reaches the root first, so ancestors' transforms are applied before this
        // view's. The recursive call finishes with the shared scratch array before this level
        // fills it.
        if (parent is View) {
            mapViewMatrix(parent, matrix)
            val f = -view.scrollX.toFloat()
            val f1 = -view.scrollY.toFloat()
            MatrixOps.reset(temp)
            MatrixOps.translate(temp, f, f1)
            MatrixUtils.preTransform(matrix, temp)
            val f2 = view.left.toFloat()
            val f3 = view.top.toFloat()
            MatrixOps.reset(temp)
            MatrixOps.translate(temp, f2, f3)
            MatrixUtils.preTransform(matrix, temp)
        } else {
            // At the root, the window location replaces left and top. For example, a child at left
            // 10 and top 5 in a root at window position (0, 50), with no scroll or transforms, is
            // translated by (10, 55).
            val location = second as IntArray
            view.getLocationInWindow(location)
            val f = -view.scrollX.toFloat()
            val f1 = -view.scrollY.toFloat()
            MatrixOps.reset(temp)
            MatrixOps.translate(temp, f, f1)
            MatrixUtils.preTransform(matrix, temp)
            val f2 = location[0].toFloat()
            val f3 = location[1].toFloat()
            MatrixOps.reset(temp)
            MatrixOps.translate(temp, f2, f3)
            MatrixUtils.preTransform(matrix, temp)
        }
        val viewMatrix = view.matrix
        // A non-identity view transform is copied into the scratch array and pre-applied last,
        // after the scroll and position translations.
        if (!viewMatrix.isIdentity) {
            com.google.android.gms.internal.measurement.x2_2.J(viewMatrix, temp)
            MatrixUtils.preTransform(matrix, temp)
        }
    }

    fun saveTriggerTimestamp() {
        val host = (second as TriggerService).host as MeasurementHost
        val prefs = host.preferences
        MeasurementHost.checkCreated(prefs)
        val array = prefs.getTriggerUriTimestamps()
        val uri = first as TriggerUri
        // The URI's timestamp is stored under its source key in the map.
        array.put(uri.source, uri.timestamp)
        val prefs2 = host.preferences
        MeasurementHost.checkCreated(prefs2)
        // The map is written as two parallel arrays, so index i in sources matches index i in
        // timestamps.
        val sources = IntArray(array.size())
        val timestamps = LongArray(array.size())
        for (i in 0 until array.size()) {
            sources[i] = array.keyAt(i)
            timestamps[i] = array.valueAt(i) as Long
        }
        val bundle = Bundle()
        bundle.putIntArray("uriSources", sources)
        bundle.putLongArray("uriTimestamps", timestamps)
        prefs2.triggerUris.set(bundle)
    }
}
