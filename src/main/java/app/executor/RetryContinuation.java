package app.executor;

import io.ktor.client.request.HttpRequestData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {

    public final ExecutorRegistry owner;

    public HttpRequestData state;
    public int flags;
    public Object result;

    public RetryContinuation(ExecutorRegistry executorRegistry, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = executorRegistry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value for execute to read back.
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.flags |= Integer.MIN_VALUE;
        // The null argument is not used on resume; the state lives in this continuation.
        return this.owner.execute(null, this);
    }
}
