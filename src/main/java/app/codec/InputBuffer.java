package app.codec;

import androidx.media3.decoder.DecoderInputBuffer;

/** Media3's DecoderInputBuffer under the name app/decoder/Decoder2.java gives its decoders' input. */
public class InputBuffer extends DecoderInputBuffer {
    /**
     * bufferReplacementMode is one of DecoderInputBuffer's BUFFER_REPLACEMENT_MODE constants,
     * passed on unchanged.
     */
    public InputBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
