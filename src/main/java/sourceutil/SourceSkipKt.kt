package sourceutil

import okio.Buffer
import okio.BufferedSource

public val defaultLimit: Int = 0
private val unusedBuffer = Buffer()

/**
 * Skips up to [byteCount] bytes and returns how many were skipped.
 */
public fun BufferedSource.skipBytes(byteCount: Long): Long {
	// Buffers up to byteCount bytes; at end of source it holds fewer.
	this.request(byteCount)
	
	// For example, 10 requested with only 4 left skips 4.
	val skipped = minOf(byteCount, bufferSize)
	this.buffer.skip(skipped)

	return skipped
}

public val BufferedSource.bufferSize: Long get() = buffer.size
