package Zb

import okio.Sink
import okio.blackholeSink

/** A sink that discards everything written to it (okio's blackhole sink). */
class i_2 : Sink by blackholeSink()
