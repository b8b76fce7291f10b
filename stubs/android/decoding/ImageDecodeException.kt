/*
 * STAND-IN for Media3 ExoPlayer's ImageDecoderException (media3-exoplayer is not on the classpath): an image
 * decoder failed, on Media3's [androidx.media3.decoder.DecoderException].
 */
package decoding

import androidx.media3.decoder.DecoderException

class ImageDecodeException : DecoderException {
    constructor(message: String, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
