/*
 * Decoder contract: queue InputBuffers, dequeue input and output objects, and flush, release or
 * reposition it.
 */
package app.decoder;

import app.codec.InputBuffer;

public interface Decoder2 {
    Object dequeueInput();

    Object dequeueOutput();

    void flush();

    void queueInput(InputBuffer input);

    void release();

    void setPositionUs(long positionUs);
}
