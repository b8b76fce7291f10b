package app.executor;

import kotlin.coroutines.CoroutineContext;

import io.ktor.client.request.HttpRequestData;

import io.ktor.util.date.GMTDate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public final ExecutorRegistry owner;

    public HttpRequestData channel;
    public int flags;
    public CoroutineContext stream;
    public Object response;
    public GMTDate request;

    public FetchContinuation(ExecutorRegistry owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value for fetch to read back.
        this.response = obj;
        // sign bit tells the suspend function it is being resumed
        this.flags |= Integer.MIN_VALUE;
        // The nulls are not used on resume; fetch restores its state from this continuation's
        // fields.
        return this.owner.fetch(null, null, null, null, this);
    }
}
