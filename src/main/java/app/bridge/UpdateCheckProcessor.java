/*
 * Bundles several unrelated roles behind one class, and the constructor used picks the role: each
 * constructor stores a kind tag and three untyped fields (holder, cache, owner). Each method casts
 * those fields to the types its own role expects, so a method only works on an instance built for
 * that role; on any other instance the casts fail. The roles cover upload result callbacks, a
 * markdown plugin registry with cycle detection, image type detection and bitmap decoding from a
 * buffer, stream or file descriptor, media track wrapping, widget measurement, emoji trie matching
 * and span deletion, object encoding, and handling of a fetched upgrade strategy. Methods that
 * switch on kind read the same field in different roles; for example, the byte pool sits in cache
 * for kind 10 but in holder for kind 11.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.Selection;
import android.util.SparseArray;
import android.view.KeyEvent;

import app.update.CheckRequestDispatcher;
import app.update.DialogPopState;
import app.update.NoDisturbHelper;
import app.update.UpdateState;
import app.update.UpgradeManager;

import com.bumptech.glide.load.ImageHeaderParser;
import com.jalratro.hall.utils.shiply.CustomUpgradeDialogActivity;
import com.tencent.rdelivery.RDelivery;
import com.tencent.rdelivery.data.RDeliveryData;
import com.tencent.rdelivery.listener.SingleReqResultListener;
import com.tencent.upgrade.bean.HttpResult;
import com.tencent.upgrade.bean.ReportParam;
import com.tencent.upgrade.bean.UpgradeStrategy;
import com.tencent.upgrade.core.UpdateCheckProcessor$5;

import measure.IDecoder;
import request.RequestSender;
import util.Log2;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class UpdateCheckProcessor
        implements UploadCallback, NetworkCallback, SingleReqResultListener, markdown.PluginRegistry, callbacks.Callback,
        transcode.Transcoder, media.ExtractorSink {
    /**
     * Role tag set by each constructor. onBatchUploadResult treats 1 specially and sends every
     * other value to its default branch. decodeBitmap and readImageType treat 9 and 10 specially
     * and send every other value, such as 11, to the file-descriptor branch.
     */
    public final int kind;
    /**
     * Role-dependent slot: an upload manager, an app id, a plugin request list, a wrapped sink, a
     * byte pool or a check request, depending on the constructor that filled it.
     */
    public final Object holder;
    /**
     * Role-dependent slot: often a pool, a parser list, a result reference or the request sender
     * that the strategy callbacks complete.
     */
    public final Object cache;
    /**
     * Role-dependent slot: often the object that does the real work, such as an upload service, a
     * layout container, a glyph tester or the processor that handles a fetched strategy.
     */
    public final Object owner;

    private void prepareState() {}

    private void releaseState() {}

    /**
     * Stores the three arguments in declaration order (first to holder, second to cache, third to
     * owner) and takes kind from the caller, so kind values such as 1 or 9 come from here.
     */
    public UpdateCheckProcessor(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.holder = first;
        this.cache = second;
        this.owner = third;
    }

    /**
     * Same as the four-argument form but rotated: first goes to owner, second to holder, third to
     * cache. The boolean only selects this overload and is never read.
     */
    public UpdateCheckProcessor(Object first, Object second, Object third, int kind, boolean flag) {
        this.kind = kind;
        this.holder = second;
        this.cache = third;
        this.owner = first;
    }

    /**
     * Strategy-check role (kind 4). It wires a dispatcher that starts with an empty queue and not
     * running, and gives it two senders: one bound to itself and one bound to this processor. The
     * boolean is never read.
     */
    public UpdateCheckProcessor(RDelivery delivery, boolean flag, RequestSender sender) {
        this.kind = 4;
        // A sender bound to this processor, handed to the dispatcher below so it can call back
        // into this instance.
        RequestSender processorSender = new RequestSender(this);
        CheckRequestDispatcher dispatcher = new CheckRequestDispatcher();
        dispatcher.queue = new ArrayDeque<>();
        dispatcher.running = false;
        dispatcher.dispatcherSender = new RequestSender(dispatcher);
        dispatcher.processorSender = processorSender;
        this.owner = dispatcher;
        this.holder = delivery;
        // This sender is what onFail, onSuccess and handleRDeliveryResult complete or use to reach
        // the upgrade manager; it may be null, and those methods check for that.
        this.cache = sender;
    }

    /**
     * Plugin-registry role (kind 5). holder keeps the requested plugins, cache receives them in
     * final order, and owner tracks the plugins whose configure call is still running, which is
     * how addPlugin detects cycles.
     */
    public UpdateCheckProcessor(ArrayList plugins) {
        this.kind = 5;
        this.holder = plugins;
        this.cache = new ArrayList<>(plugins.size());
        this.owner = new HashSet<>(3);
    }

    /**
     * Cue-wrapping role (kind 14). The SparseArray in owner caches one wrapping track sink per
     * track id, so wrapDrawable hands back the same wrapper for repeated ids.
     */
    public UpdateCheckProcessor(media.ExtractorSink sink, text.CueParserFactory parserFactory) {
        this.kind = 14;
        this.holder = sink;
        this.cache = parserFactory;
        this.owner = new SparseArray<>();
    }

    /**
     * Layout role (kind 15). holder gets refilled by collectFlaggedChildren, and cache is one
     * measure spec that measureChild reuses for every child.
     */
    public UpdateCheckProcessor(widgets.WidgetContainer container) {
        this.kind = 15;
        this.holder = new ArrayList();
        this.cache = new IDecoder();
        this.owner = container;
    }

    /**
     * Emoji role (kind 7). cache must be the repository whose root is the match trie, and owner
     * must be the glyph tester that hasGlyphs casts. Both are assigned before the loop below
     * because processEmoji reads cache.
     */
    public UpdateCheckProcessor(store.DataHolder repository, emoji.SpanMaker spanMaker, emoji.PaintGlyphTester glyphTester,
            Set set) {
        this.kind = 7;
        this.holder = spanMaker;
        this.cache = repository;
        this.owner = glyphTester;
        if (!set.isEmpty()) {
            // run every excluded sequence once so that its match gets marked
            for (int[] codePoints : (Set<int[]>) set) {
                String emojiText = new String(codePoints, 0, codePoints.length);
                media.MarkingCallback marker = new media.MarkingCallback(emojiText, 3, false);
                // With a maximum of one emoji and processAll true, the glyph check is skipped, so
                // each sequence gets at most one match reported to the marker from the start of
                // the string.
                processEmoji(emojiText, 0, emojiText.length(), 1, true, marker);
            }
        }
    }

    /**
     * Buffered-stream image role (kind 10). Pool and parser list are null-checked before use, and
     * the stream is wrapped together with the pool into the object that decodeBitmap and
     * readImageType reset before each read.
     */
    public UpdateCheckProcessor(imageutil.SourceInputStream stream, ArrayList parsers, pool.BytePool bytePool) {
        this.kind = 10;
        imageutil.Checks.notNull(bytePool, "Argument must not be null");
        this.cache = bytePool;
        imageutil.Checks.notNull(parsers, "Argument must not be null");
        this.owner = parsers;
        this.holder = new com.bumptech.glide.load.data.o_2(stream, bytePool);
    }

    /**
     * File-descriptor image role (kind 11). Unlike kind 10, the pool goes to holder, the parsers
     * to cache and the descriptor wrapper to owner, and readImageType's default branch reads them
     * that way.
     */
    public UpdateCheckProcessor(ParcelFileDescriptor parcelFileDescriptor, ArrayList list, pool.BytePool bytePool) {
        this.kind = 11;
        imageutil.Checks.notNull(bytePool, "Argument must not be null");
        this.holder = bytePool;
        imageutil.Checks.notNull(list, "Argument must not be null");
        this.cache = list;
        this.owner = new com.bumptech.glide.load.data.o_2(parcelFileDescriptor);
    }

    /**
     * Deletes a whole emoji span at once so the key press never leaves half a sequence behind. It
     * acts only when no modifier is held and the selection is a collapsed cursor. The span is
     * removed when the cursor sits at its start for a forward delete, at its end for a backward
     * delete, or strictly inside it. Example: with a span over 4..6, a backward delete at 6 or any
     * delete at 5 removes 4..6, while a forward delete at 6 does not. The first qualifying span
     * wins, and true tells the caller the key was handled.
     */
    public static boolean deleteEmojiSpan(Editable editable, KeyEvent event, boolean forward) {
        if (KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                emoji.EmojiMarkSpan[] spans = editable.getSpans(selectionStart, selectionEnd, emoji.EmojiMarkSpan.class);
                if (spans != null && spans.length > 0) {
                    for (emoji.EmojiMarkSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        if (forward && spanStart == selectionStart || !forward && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd) {
                            editable.delete(spanStart, spanEnd);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onUploadResult(int status, Throwable th, byte[] data) {
        TriggerManager manager = (TriggerManager) this.holder;
        manager.checkOnWorkerThread();
        UploadRecord record = (UploadRecord) this.owner;
        UploadResult uploadResult;

        // Success needs both an accepted status (200, 204 or 304) and no exception. For example, a
        // 200 that arrives with a throwable still takes the failure branch.
        if ((status == 200 || status == 204 || status == 304) && th == null) {
            EventLogger logger = ((Measurement) manager.measurement).logger;
            Measurement.checkInitialized(logger);
            logger.verbose.log(record.rowId, "[sgtm] Upload succeeded for row_id");
            uploadResult = UploadResult.SUCCESS;
        } else {
            EventLogger logger = ((Measurement) manager.measurement).logger;
            Measurement.checkInitialized(logger);
            logger.warning.logTriple(
                    "[sgtm] Upload failed for row_id. response, exception",
                    record.rowId,
                    status,
                    th);
            // status codes listed in the flag are retried later instead of failing
            List backoffCodes = Arrays.asList(
                    ((String) ListHolder.backoffCodes.get(null)).split(","));
            uploadResult =
                    backoffCodes.contains(String.valueOf(status)) ? UploadResult.BACKOFF : UploadResult.FAILURE;
        }
        AtomicReference resultReference = (AtomicReference) this.cache;
        Database database = ((Measurement) manager.measurement).storage();
        long rowId = record.rowId;
        // The stored row status uses the result's code together with the record's row id and
        // timestamp, and the write is queued on the worker rather than done inline.
        RowStatusUpdate entry = new RowStatusUpdate(uploadResult.code, rowId, record.timestamp);
        database.checkOnWorkerThread();
        database.checkReady();
        Token token = database.createToken(true);
        database.runOnWorker(new tasks.DbTask(
                database,
                token,
                entry,
                10));
        EventLogger logger = ((Measurement) manager.measurement).logger;
        Measurement.checkInitialized(logger);
        logger.verbose.logPair(rowId, "[sgtm] Updated status for row_id", uploadResult);
        // The result is set and notifyAll is called while holding the reference's monitor. A
        // thread waiting on that same object therefore wakes and sees the value that was just set.
        synchronized (resultReference) {
            resultReference.set(uploadResult);
            resultReference.notifyAll();
        }
    }

    @Override
    public void onBatchUploadResult(String source, int status, Throwable th, byte[] data,
                                          Map map) {
        Object error = th;
        switch (this.kind) {
            case 1:
                ((UploadService) this.owner).handleUploadResponse(true, status, th, data,
                        (String) this.holder, (ArrayList) this.cache);
                break;
            default:
                long batchId = ((QueuedBatch) this.cache).id;
                UploadService service = (UploadService) this.owner;
                String appId = (String) this.holder;
                service.worker().checkOnWorkerThread();
                service.checkReady();
                try {
                    // A null body is replaced by an empty array, so the preview below becomes an
                    // empty string instead of failing.
                    if (data == null) {
                        data = new byte[0];
                    }
                    // Only 200 and 204 without an exception count as success here; unlike
                    // onUploadResult, 304 is treated as a failure and retried.
                    if ((status == 200 || status == 204) && th == null) {
                        UploadStore uploads = service.uploadStore;
                        UploadService.ensureInitialized(uploads);
                        uploads.removeBatch(batchId);
                        service.log().verbose.logPair(appId, "Successfully uploaded batch from upload queue. appId, status", status);
                        NetworkMonitor monitor = service.networkMonitor;
                        UploadService.ensureInitialized(monitor);
                        // While the network is connected and the app still has queued batches, the
                        // next batch is sent immediately. Otherwise a later upload is scheduled.
                        // Both paths still go through the finally block.
                        if (monitor.isConnected()) {
                            UploadStore queued = service.uploadStore;
                            UploadService.ensureInitialized(queued);
                            if (queued.hasMoreBatches(appId)) {
                                service.uploadFor(appId);
                                return;
                            }
                        }
                        service.scheduleUpload();
                        return;
                    }
                    String body = new String(data, StandardCharsets.UTF_8);
                    // Logs at most the first 32 characters of the body. A 100-character body logs
                    // its first 32, and a 10-character body logs all 10. When an exception exists,
                    // the exception is logged instead of the preview.
                    String preview = body.substring(0, Math.min(32, body.length()));
                    service.log().error.logTriple("Network upload failed. Will retry later. appId, status, error", appId,
                            status,
                            th == null ? preview : error);
                    UploadStore uploads = service.uploadStore;
                    UploadService.ensureInitialized(uploads);
                    uploads.markForRetry(batchId);
                    service.scheduleUpload();
                } finally {
                    service.uploadInProgress = false;
                    service.finishUpload();
                }
                break;
        }
    }

    /**
     * Registers a plugin after letting it configure itself against this registry; configure may
     * add its own dependencies first. A plugin already in the result list is ignored. Meeting a
     * plugin whose configure is still running means a cycle, for example A needs B and B needs A,
     * and that throws with the chain. The list is checked again after configure so the plugin is
     * inserted at most once. BasePlugin subclasses go to the front so they come before everything
     * else.
     */
    public void addPlugin(markdown.MarkdownPlugin plugin) {
        HashSet hashSet = (HashSet)
                this.owner;
        ArrayList arrayList = (ArrayList)
                this.cache;
        if (arrayList.contains(plugin)) {
            return;
        }
        if (hashSet.contains(plugin)) {
            StringBuilder stringBuilder = new StringBuilder("Cyclic dependency chain found: ");
            stringBuilder.append(hashSet);
            throw new IllegalStateException(stringBuilder.toString());
        }
        hashSet.add(plugin);
        // Adding to the set before configure and removing it after is what makes a re-entrant
        // request for the same plugin show up as a cycle.
        plugin.configure(this);
        hashSet.remove(plugin);
        if (arrayList.contains(plugin)) {
            return;
        }
        if (markdowncore.BasePlugin.class.isAssignableFrom(plugin.getClass())) {
            arrayList.add(0, plugin);
        } else {
            arrayList.add(plugin);
        }
    }

    /**
     * Returns the BasePlugin that is already registered if one exists. Otherwise it takes the
     * first BasePlugin from the requested list and registers it through addPlugin, which runs its
     * configure. If neither list has one, it throws and lists the requested plugins.
     */
    public markdown.MarkdownPlugin findPlugin() {
        ArrayList<markdown.MarkdownPlugin> arrayList = (ArrayList<
                markdown.MarkdownPlugin>)
                this.holder;
        ArrayList<markdown.MarkdownPlugin> resources = (ArrayList<markdown.MarkdownPlugin>)
                this.cache;
        int size = resources.size();
        for (int index = 0; index < size; ++index) {
            markdown.MarkdownPlugin resource = (markdown.MarkdownPlugin) resources.get(index);
            if (markdowncore.BasePlugin.class.isAssignableFrom(resource.getClass())) {
                return resource;
            }
        }
        markdown.MarkdownPlugin resource = null;
        for (int index = 0; index < arrayList.size(); ++index) {
            markdown.MarkdownPlugin candidate = arrayList.get(index);
            if (markdowncore.BasePlugin.class.isAssignableFrom(candidate.getClass())) {
                resource = candidate;
                break;
            }
        }
        if (resource != null) {
            addPlugin(resource);
            return resource;
        }
        StringBuilder message = new StringBuilder("Requested plugin is not added: ");
        message.append(markdowncore.BasePlugin.class.getName());
        message.append(", plugins: ");
        message.append(arrayList);
        throw new IllegalStateException(message.toString());
    }

    /**
     * Decodes from whatever source this instance wraps. Kind 9 rewinds the buffer first and kind
     * 10 resets the buffered stream first, so bytes already read by type detection are decoded
     * again from the start.
     */
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        switch (this.kind) {
            case 9:
                ByteBuffer buffer = imageutil.Buffers.rewind((ByteBuffer) this.holder);
                return BitmapFactory.decodeStream(new imageutil.BufferInputStream(buffer), null, options);
            case 10:
                bitmap.BufferedImageStream stream = (bitmap.BufferedImageStream) ((com.bumptech.glide.load.data.o_2)
                        this.holder).b;
                stream.reset();
                return BitmapFactory.decodeStream(stream, null, options);
            default:
                FileDescriptor fileDescriptor = ((com.bumptech.glide.load.data.o_2)
                        this.owner).e()
                        .getFileDescriptor();
                return BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
        }
    }

    /**
     * Asks the parsers for the image format using the source of this kind, and resets the source
     * first for the same reason decodeBitmap does.
     */
    public ImageHeaderParser.ImageType readImageType() throws IOException {
        switch (this.kind) {
            case 9:
                return imageload.HeaderParsers.typeOfBuffer((List) this.cache,
                        imageutil.Buffers.rewind((ByteBuffer) this.holder));
            case 10: {
                List parsers = (List) this.owner;
                bitmap.BufferedImageStream stream = (bitmap.BufferedImageStream) ((com.bumptech.glide.load.data.o_2)
                        this.holder).b;
                stream.reset();
                return imageload.HeaderParsers.typeOfStream(parsers, stream, (pool.BytePool) this.cache);
            }
            // File-descriptor case: each parser gets its own stream over the descriptor, which is
            // released in the finally block even when the parser throws.
            default: {
                List parsers = (List) this.cache;
                com.bumptech.glide.load.data.o_2 rewinder = (com.bumptech.glide.load.data.o_2) this.owner;
                pool.BytePool bytePool = (pool.BytePool) this.holder;
                int size = parsers.size();
                for (int index = 0; index < size; index++) {
                    imageload.HeaderParser parser = (imageload.HeaderParser) parsers.get(index);
                    bitmap.BufferedImageStream stream = null;
                    ImageHeaderParser.ImageType type;
                    try {
                        stream = new bitmap.BufferedImageStream(new FileInputStream(rewinder.e().getFileDescriptor()),
                                bytePool);
                        type = parser.typeOf(stream);
                    } finally {
                        if (stream != null) {
                            stream.release();
                        }
                        rewinder.e();
                    }
                    // Parsers are tried in list order, and the first answer other than UNKNOWN is
                    // returned. If the list is empty or every parser says UNKNOWN, the result is
                    // UNKNOWN.
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type;
                    }
                }
                return ImageHeaderParser.ImageType.UNKNOWN;
            }
        }
    }

    /**
     * Passes straight through to the wrapped sink, since only track creation is intercepted.
     */
    @Override
    public void finishTracks() {
        ((media.ExtractorSink) this.holder).finishTracks();
    }

    @Override
    public void setSeekInfo(media.SeekInfo seekInfo) {
        ((media.ExtractorSink) this.holder).setSeekInfo(seekInfo);
    }

    /**
     * Removes the producer in owner from the list stored under the id in cache. The list is put
     * back only if it still has entries, so the last removal leaves no empty list under that id.
     */
    public void removeFromList() {
        collection.ListMap map = (collection.ListMap) this.holder;
        String id = (String) this.cache;
        List list = (List) map.take(id);
        if (list != null) {
            list.remove((producers.Producer)
                    this.owner);
        }
        if (list != null && !list.isEmpty()) {
            map.put(id, list);
        }
    }

    /**
     * Transcodes a drawable resource by type. A BitmapDrawable has its bitmap wrapped with the
     * pool in holder and passed to the bitmap transcoder in cache. A GIF drawable goes to the
     * transcoder in owner unchanged. Any other drawable gives null, meaning no transcoding.
     */
    @Override
    public imageres.ImageResource transformDrawable(imageres.ImageResource resource, imageload.DecodeOptions options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((transcode.BitmapTranscoder) this.cache)
                    .transcode(bitmap.BitmapHolder.wrap(((BitmapDrawable)
                            drawable).getBitmap(), (pool.BitmapCache) this.holder), options);
        }
        if (drawable instanceof gif.GifImageDrawable) {
            return ((transcode.GifTranscoder) this.owner).transcode(resource, options);
        }
        return null;
    }

    /**
     * Encodes an object by finding an encoder for its exact runtime class in the map in holder.
     * The lookup uses getClass on a HashMap, so a subclass does not match an encoder registered
     * for its parent, and a missing entry throws. The writer also receives the second map in cache
     * and the fallback encoder in owner for nested values.
     */
    public void encodeTo(Object object, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        HashMap encoders = (HashMap) this.holder;
        proto.FieldWriter writer = new proto.FieldWriter(byteArrayOutputStream, encoders, (HashMap) this.cache,
                (encoding.ObjectValueEncoder) this.owner);
        encoding.ValueEncoder encoder = (encoding.ObjectValueEncoder) encoders.get(object.getClass());
        if (encoder != null) {
            encoder.encode(object, writer);
        } else {
            StringBuilder message = new StringBuilder("No encoder for ");
            message.append(object.getClass());
            throw new encoding.EncodingException(message.toString());
        }
    }

    /**
     * Creates a track output. Tracks of type 3 are wrapped so cue text is parsed through the
     * factory in cache. Each id gets one wrapper, stored in the SparseArray, so asking for id 5
     * twice returns the same wrapper. Other types go straight to the wrapped sink and are not
     * cached.
     */
    @Override
    public media.TrackSink wrapDrawable(int id, int type) {
        SparseArray sparseArray = (SparseArray)
                this.owner;
        media.ExtractorSink sink = (media.ExtractorSink)
                this.holder;
        if (type != 3) {
            return sink.wrapDrawable(id, type);
        }
        text.CueTrackSink existing = (text.CueTrackSink) sparseArray.get(id);
        if (existing != null) {
            return existing;
        }
        text.CueTrackSink created = new text.CueTrackSink(sink.wrapDrawable(id, type), (text.CueParserFactory) this.cache);
        sparseArray.put(id, created);
        return created;
    }

    /**
     * Rebuilds the list in holder with the children that have behavior value 3 in either
     * dimension, then marks the container's graph as invalidated.
     */
    public void collectFlaggedChildren(widgets.WidgetContainer container) {
        ((ArrayList) this.holder).clear();
        int size = container.children.size();
        for (int i3 = 0; i3 < size; i3++) {
            widgets.Widget widget = (widgets.Widget) container.children.get(i3);
            int[] iArr = widget.dimensionBehaviors;
            if (iArr[0] == 3 || iArr[1] == 3) {
                ((ArrayList) this.holder).add(widget);
            }
        }
        container.graph.invalidated = true;
    }

    /**
     * Measures one child through the shared spec in cache: it copies the child's behaviors and
     * size in, calls the measurer, and writes the measured size and baseline back. The spec is
     * reused across calls, so its values hold only until the next call.
     */
    public boolean measureChild(int strategy, sizing.ChildMeasurer measurer, widgets.Widget widget) {
        IDecoder spec = (IDecoder) this.cache;

        int[] iArr = widget.dimensionBehaviors;

        int[] iArr2 = widget.matchDefaults;

        spec.horizontalBehavior = iArr[0];

        spec.verticalBehavior = iArr[1];

        spec.horizontalDimension = widget.getWidth();

        spec.verticalDimension = widget.getHeight();

        spec.measuredNeedsSolverPass = false;

        spec.measureStrategy = strategy;

        boolean z = spec.horizontalBehavior == 3;

        boolean z2 = spec.verticalBehavior == 3;

        // The swap below applies only when the dimension has behavior 3, a positive ratio and a
        // match default of 4. A ratio of 0 leaves behavior 3 as it is.
        boolean z3 = z && widget.dimensionRatio > 0.0f;

        boolean z4 = z2 && widget.dimensionRatio > 0.0f;

        if (z3 && iArr2[0] == 4) {

            spec.horizontalBehavior = 1;

        }

        if (z4 && iArr2[1] == 4) {

            spec.verticalBehavior = 1;

        }

        measurer.measure(widget, spec);

        widget.setWidth(spec.measuredWidth);

        widget.setHeight(spec.measuredHeight);

        widget.hasBaseline = spec.measuredHasBaseline;

        widget.setBaseline(spec.measuredBaseline);

        // Resetting the strategy to 0 after use means a later reader of the shared spec does not
        // see the last strategy.
        spec.measureStrategy = 0;

        // Reports whether the measurer asked for another solver pass for this child.
        return spec.measuredNeedsSolverPass;
    }

    /**
     * Sets the container's size with its minimums at zero, then restores the saved minimums,
     * storing any negative value as 0. For example, -5 becomes 0 and 40 stays 40. After that it
     * sets the optimization level on the container in owner and lays that container out, which may
     * be a different object from the argument.
     */
    public void setDimensions(widgets.WidgetContainer container, int optimizationLevel, int width, int height) {

        widgets.WidgetContainer ownerContainer = (widgets.WidgetContainer) this.owner;

        int minWidth = container.minWidth;

        int minHeight = container.minHeight;

        container.minWidth = 0;

        container.minHeight = 0;

        container.setWidth(width);

        container.setHeight(height);

        if (minWidth < 0) {

            container.minWidth = 0;

        } else {

            container.minWidth = minWidth;

        }

        if (minHeight < 0) {

            container.minHeight = 0;

        } else {

            container.minHeight = minHeight;

        }

        ownerContainer.optimizationLevel = optimizationLevel;

        ownerContainer.layout();

    }

    /**
     * Reports whether the font can draw the emoji in the given range. The answer is cached in the
     * low two bits of glyphState, so the Paint is only asked once per emoji. The bit with value 4
     * is kept unchanged. Example: a state of 4 with a glyph present becomes 6 and returns true,
     * and later calls skip the check.
     */
    public boolean hasGlyphs(CharSequence charSequence, int start, int end, emoji.EmojiInfo info) {
        // the low two bits cache the check: 1 = no glyph, 2 = glyph present
        if ((info.glyphState & 3) == 0) {
            emoji.GlyphTester tester = (emoji.GlyphTester) this.owner;
            emojidata.EmojiItem item = info.item();
            int offset = item.offset(8);
            if (offset != 0) {
                item.buffer.getShort(offset + item.position);
            }
            emoji.PaintGlyphTester paintTester = (emoji.PaintGlyphTester) tester;
            // A per-thread builder is reused to collect the range, so concurrent calls on
            // different threads do not share text.
            ThreadLocal threadLocal = emoji.PaintGlyphTester.builders;
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            while (start < end) {
                sb.append(charSequence.charAt(start));
                start++;
            }
            Paint paint = paintTester.paint;
            String str = sb.toString();
            int apiLevel = graphics.GlyphSupport.apiLevel;
            boolean hasGlyph = paint.hasGlyph(str);
            int keptFlags = info.glyphState & 4;
            info.glyphState = hasGlyph ? keptFlags | 2 : keptFlags | 1;
        }
        return (info.glyphState & 3) == 2;
    }

    /**
     * Walks the emoji trie from the repository root over the range and reports each match to the
     * callback. It stops once maxEmojiCount emoji have been counted or the callback returns false,
     * and it returns the callback's result. When processAll is false, emoji the font can already
     * draw are skipped and not counted.
     */
    public Object processEmoji(CharSequence charSequence, int start, int end, int maxEmojiCount, boolean processAll,
            emoji.ProcessCallback callback) {
        emoji.MatchState matcher = new emoji.MatchState((emoji.EmojiNode) ((store.DataHolder) this.cache).root);
        int codePoint = Character.codePointAt(charSequence, start);
        int emojiCount = 0;
        boolean proceed = true;
        segments:
        while (true) {
            // segmentStart marks where the current candidate began; every restart and every
            // reported match moves it forward through the labeled loop.
            int segmentStart = start;
            while (start < end && emojiCount < maxEmojiCount && proceed) {
                SparseArray children = matcher.current.children;
                emoji.EmojiNode node;
                if (children == null) {
                    node = null;
                } else {
                    node = (emoji.EmojiNode) children.get(codePoint);
                }
                // 1: no match, restart after the segment's first code point; 2: keep matching; 3: emoji found
                int action;
                // Outside a match, a code point with no child ends the attempt, and one with a
                // child opens a match at depth 1.
                if (matcher.mode != 2) {
                    if (node == null) {
                        matcher.reset();
                        action = 1;
                    } else {
                        matcher.mode = 2;
                        matcher.current = node;
                        matcher.depth = 1;
                        action = 2;
                    }
                } else if (node != null) {
                    matcher.current = node;
                    matcher.depth++;
                    action = 2;
                } else if (codePoint == 65038) {
                    matcher.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    emoji.EmojiNode current = matcher.current;
                    if (current.data != null) {
                        // A match that ends after a single code point counts only when the matcher
                        // prefers emoji presentation. Longer matches count whenever their node has
                        // data.
                        if (matcher.depth == 1) {
                            if (!matcher.prefersEmojiStyle()) {
                                matcher.reset();
                                action = 1;
                            } else {
                                matcher.matched = matcher.current;
                                matcher.reset();
                                action = 3;
                            }
                        } else {
                            matcher.matched = current;
                            matcher.reset();
                            action = 3;
                        }
                    } else {
                        matcher.reset();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                matcher.lastCodePoint = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // The match ends at start, the first code point that did not fit.
                        // Restarting the segment there lets that code point begin a fresh match.
                        // Example: with a trie path A→B that has data, the text A B C reports
                        // [A,B] and then starts over at C.
                        if (!processAll && hasGlyphs(charSequence, segmentStart, start, matcher.matched.data)) {
                            continue segments;
                        }
                        proceed = callback.handle(charSequence, segmentStart, start, matcher.matched.data);
                        emojiCount++;
                        continue segments;
                    }
                    start = Character.charCount(codePoint) + start;
                    if (start < end) {
                        codePoint = Character.codePointAt(charSequence, start);
                    }
                    continue;
                }
                // On failure the scan moves one code point past segmentStart, not past start, so a
                // longer failed attempt is retried from the next position.
                start = Character.charCount(Character.codePointAt(charSequence, segmentStart)) + segmentStart;
                if (start < end) {
                    codePoint = Character.codePointAt(charSequence, start);
                }
                continue segments;
            }
            // Reaching the end of the range in the middle of a match still reports it under the
            // same depth, count, proceed and glyph rules as an in-loop match.
            if (matcher.mode == 2 && matcher.current.data != null && (matcher.depth > 1 || matcher.prefersEmojiStyle())
                    && emojiCount < maxEmojiCount && proceed
                    && (processAll || !hasGlyphs(charSequence, segmentStart, start, matcher.current.data))) {
                callback.handle(charSequence, segmentStart, start, matcher.current.data);
            }
            return callback.getResult();
        }
    }

    @Override
    public void onFail(String str) {
        Log2.info("UpdateCheckProcessor", "handleRDeliveryRequestFailResp errorMsg = " + str, null);
        if ("config result empty".equals(str)) {
        }
        RequestSender sender = (RequestSender) this.cache;
        if (sender != null) {
            sender.complete();
        }
    }

    @Override
    public void onSuccess(RDeliveryData data) {
        ((UpdateCheckProcessor) this.owner).handleRDeliveryResult(data, (check.CheckRequest) this.holder);
        RequestSender sender = (RequestSender) this.cache;
        if (sender != null) {
            sender.complete();
        }
    }

    /**
     * Applies a fetched upgrade strategy. Null data is treated as a deletion that clears the
     * manager's cached strategy. Otherwise the strategy is parsed, checked against the installed
     * version and the cache, stored, and may trigger the upgrade dialog.
     */
    public void handleRDeliveryResult(RDeliveryData data, check.CheckRequest checkRequest) {
        Log2.debug("UpdateCheckProcessor", "handleRDeliveryRequestSuccessResp data = " + data, null);
        if (data == null) {
            RequestSender sender = (RequestSender) this.cache;
            if (sender != null) {
                Log2.debug("UpgradeManager", "onReceiveDeleteStrategyOperate", null);
                UpgradeManager manager = (UpgradeManager) sender.target;
                // An uninitialized manager is left untouched, and no cache is cleared.
                if (!manager.initialized) {
                    Log2.info("UpgradeManager", "clearCache return for sdk not init", null);
                    return;
                } else {
                    Log2.debug("UpgradeManager", "clearCache cachedStrategy = " + manager.strategyCache, null);
                    store.DataHolder strategyCache = manager.strategyCache;
                    if (strategyCache != null) {
                        strategyCache.set(null);
                    }
                }
            }
        } else {
            boolean z = UpdateState.cdnBusy;
            UpgradeStrategy result = UpgradeManager.getInstance().getCachedStrategy();
            boolean z2 = NoDisturbHelper.isInNoDisturbPeriod(result);
            Log2.debug("UpdateCheckProcessor", "handleRDeliveryRequestSuccessResp isCDNBusy = " + z + ",isInNoDisturbPeriod = " + z2, null);
            // Nothing is applied while the CDN is marked busy or the cached strategy is inside its
            // no-disturb period.
            if (z || z2) {
                return;
            }
            String configValue = data.getConfigValue();
            String result2 = UpdateState.unwrap(configValue);
            Log2.info("UpdateCheckProcessor", "handleUpdateStrategyResult result = ".concat(result2), null);
            HttpResult result3 = (HttpResult) new json.JsonMapper().fromJson(result2, new UpdateCheckProcessor$5().getType());
            Log2.info("UpdateCheckProcessor", "handleUpdateStrategyResult parsed result = " + result3, null);
            // Only a parsed result with code 0 is used. A null result or any other code is logged
            // as an error and ignored.
            if (result3 != null && result3.getCode() == 0) {
                UpgradeStrategy data2 = (UpgradeStrategy) result3.getData();
                new filter.StrategyFilter();
                if (data2 != null && data2.getApkBasicInfo() != null) {
                    int n = UpgradeManager.getInstance().versionCode;
                    int o = UpgradeManager.getInstance().buildNo;
                    String versionName = util.AppInfo.versionName();
                    // The strategy must be newer than the installed version code, build number and
                    // version name. Otherwise it is logged as invalid and dropped.
                    boolean isLaterThan = data2.isLaterThan(n, o, versionName);
                    Log2.debug("UpgradeStrategyFilter", "isNewStrategyValid currentVersionCode = " + n + ", currentVersionName = " + versionName + ", currentBuildNo = " + o + ", result = " + isLaterThan, null);
                    if (isLaterThan) {
                        Log2.debug("UpdateCheckProcessor", "handleUpdateStrategyResult get new strategy success, " + data2.toString(), null);
                        RequestSender sender = (RequestSender) this.cache;
                        if (sender != null) {
                            UpgradeManager manager2 = (UpgradeManager) sender.target;
                            Log2.debug("UpgradeManager", "updateCache", null);
                            new filter.StrategyFilter();
                            UpgradeStrategy result4 = manager2.getCachedStrategy();
                            String tacticsId = data2.getTacticsId();
                            String tacticsId2 = result4.getTacticsId();
                            boolean z3 = data2.getUpdateTime() > result4.getUpdateTime();
                            // The strategy counts as valid when its tactics id is non-empty and
                            // either differs from the cached one or has a later update time. It
                            // counts as newer when it is later than the cached strategy or has a
                            // later update time. Example: the same tactics id with a later update
                            // time passes both tests, while an empty tactics id always fails.
                            boolean z4 = tacticsId != null && tacticsId.length() != 0 && (!tacticsId.equals(tacticsId2) || z3);
                            boolean z5 = data2.isLaterThan(result4) || z3;
                            Log2.debug("UpgradeStrategyFilter", "strategy valid = " + z4 + ", new strategy is newer = " + z5, null);
                            if (z4 && z5) {
                                manager2.strategyCache.set(data2);
                                DialogPopState singleton = DialogPopState.SingletonHolder.instance;
                                Log2.debug("PopFrequencyLimiter", "onNotifyNewStrategy", null);
                                // Storing a new strategy resets the pop counter to 0, so the
                                // dialog check below gives it its full allowance of pops.
                                singleton.popTimeState.set(0);
                                Log2.debug("ReportManager", "reportReceive", null);
                                new ReportParam().setEventType("rcv").setEventResult((byte) 0).report();
                                Log2.debug("UpgradeManager", "updateCache, update new strategy cache:" + data2.toString(), null);
                            } else {
                                // When the new strategy is not stored, the cached one is kept; its
                                // receive moment is updated and it is written back.
                                manager2.getCachedStrategy().updateReceiveMoment();
                                manager2.strategyCache.set(manager2.getCachedStrategy());
                                Log2.debug("UpgradeManager", "updateCache, strategy cache needn't update", null);
                            }
                            if (data2.getUndisturbedDuration() > 0) {
                                store.DataHolder noDisturbStart = NoDisturbHelper.noDisturbStart;
                                // The no-disturb start is recorded only once. A stored value above
                                // 0 means a period has already started and is not moved.
                                if (((Number) noDisturbStart.get()).longValue() > 0) {
                                    Log2.debug("NoDisturbHelper", "recordNoDisturbStartTimeStamp return for already set noDisturbStartTS", null);
                                } else {
                                    Log2.debug("NoDisturbHelper", "recordNoDisturbStartTimeStamp", null);
                                    noDisturbStart.set(System.currentTimeMillis());
                                }
                            }
                        }
                        ui.DialogLauncher popDialogManager = checkRequest.launcher;
                        if (popDialogManager != null) {
                            DialogPopState popState = DialogPopState.SingletonHolder.instance;
                            store.DataHolder popCount = popState.popTimeState;
                            long currentTimeMillis = System.currentTimeMillis();
                            store.DataHolder lastShow = popState.lastShowTimeState;
                            long longValue = currentTimeMillis - ((Long) lastShow.get()).longValue();
                            // The dialog shows only when more than popInterval has passed since
                            // the last show and pops remain. Example: with popInterval 3600000,
                            // last shown 5000000 ms ago, popTimes 3 and 1 already shown, 2 remain,
                            // so it shows and the count becomes 2. With 3 already shown, it does
                            // not show.
                            boolean z6 = longValue > data2.getPopInterval();
                            Log2.debug("PopFrequencyLimiter", format.ToStringHelper.joinLong(longValue, "checkNeedPopDialog durationFromLastPopMoment: ", " strategyPopInterval:").append(data2.getPopInterval()).toString(), null);
                            int popTimes = data2.getPopTimes() - ((Integer) popCount.get()).intValue();
                            boolean z7 = popTimes > 0;
                            Log2.debug("PopFrequencyLimiter", formatting.StringHashHelper.joinInt(popTimes, "checkNeedPopDialog remainingPopTime: ", " strategy:").append(data2.getPopTimes()).append(" hasPopTime:").append(popCount.get()).toString(), null);
                            if (z6 && z7) {
                                // The show time and the incremented count are stored before the
                                // activity starts, so a later check already sees this pop.
                                lastShow.set(System.currentTimeMillis());
                                store.DataHolder poppedCount = popState.popTimeState;
                                int intValue = ((Integer) poppedCount.get()).intValue() + 1;
                                poppedCount.set(intValue);
                                Log2.debug("PopFrequencyLimiter", "onNotifyPopDialog popedCount = " + intValue, null);
                                Context context = UpgradeManager.getInstance().context;
                                Intent intent = new Intent(context, CustomUpgradeDialogActivity.class);
                                intent.putExtra("key_strategy", data2);
                                intent.addFlags(268435456);
                                popDialogManager.host.startActivity(intent);
                            }
                            return;
                        }
                        return;
                    }
                }
                Log2.info("UpdateCheckProcessor", "handleUpdateStrategyResult get invalid strategy, strategy = " + data2, null);
                return;
            }
            Log2.info("UpdateCheckProcessor", "handleUpdateStrategyResult error2, result = " + result3, null);
        }
    }
}
