package app.executor;

import kotlin.coroutines.CoroutineContext;

import io.ktor.client.request.HttpRequestData;

import io.ktor.util.date.GMTDate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendContinuation extends ContinuationImpl {

    public final ExecutorRegistry owner;

    public HttpRequestData channel;
    public CoroutineContext encoder;
    public int flags;
    public GMTDate request;
    public Object result;
    public io.ktor.websocket.DefaultWebSocketSession frame;

    public SendContinuation(ExecutorRegistry owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value for send to read back.
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.flags |= Integer.MIN_VALUE;
        // The nulls are not used on resume; send restores its state from the saved fields.
        return this.owner.send(null, null, null, null, this);
    }
}
