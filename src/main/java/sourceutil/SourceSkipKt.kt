package sourceutil

import Ab.a_2
import Ab.b
import Ab.c
import Ab.k_2

public val defaultLimit: Int = 0
private val unusedBuffer = a_2()

/**
 * Skips up to [byteCount] bytes and returns how many were skipped.
 */
public fun k_2.skipBytes(byteCount: Long): Long {
	this.request(byteCount)
	
	val skipped = minOf(byteCount, bufferSize)
	this.b().skip(skipped)

	return skipped
}

public val k_2.bufferSize: Long get() = b().c
