package app.stream;

/**
 * Saved state for a suspended ContentLogger.readContent call, holding the frame and the channel.
 */
public final class ReadChunkContinuation extends continuations.ContinuationImpl {
    public content.OutgoingBody frame;
    public io.ktor.utils.io.m_2 channel;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells readContent this frame is being resumed, not newly created.
        label |= 0x80000000;
        return ContentLogger.readContent(null, null, this);
    }

    public ReadChunkContinuation(coroutines.Continuation completion) {
        super(completion);
    }
}
