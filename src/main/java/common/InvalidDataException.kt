package common

import androidx.media3.common.ParserException

/** Media3's [ParserException] (malformed data) under the name app/media/MediaTask.kt uses. */
typealias InvalidDataException = ParserException
