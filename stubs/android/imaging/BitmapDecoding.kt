/*
 * STAND-IN for Media3's bitmap decoding (in media3-datasource, not on the classpath): decodes the first [length]
 * bytes of image data with Android's BitmapFactory, failing on data it can't read.
 */
package imaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.media3.common.ParserException

object BitmapDecoding {
    @JvmStatic
    fun decode(data: ByteArray, length: Int): Bitmap =
        BitmapFactory.decodeByteArray(data, 0, length)
            ?: throw ParserException.createForMalformedContainer("Could not decode image data", null)
}
