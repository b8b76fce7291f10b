package app.media;

import androidx.media3.common.MediaLibraryInfo;

/** Media3's MediaLibraryInfo under the name app/decoder/DecoderInputBuffer.java calls. */
public final class MediaModules {
    /**
     * Holds only a static helper, so it is never instantiated.
     */
    private MediaModules() {
    }

    /** Registers the Media3 module [name] (it shows in the library's registered modules). */
    public static void register(String name) {
        MediaLibraryInfo.registerModule(name);
    }
}
