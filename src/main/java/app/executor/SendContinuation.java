package app.executor;

import Ma.i_2;

import M6.h_2;

import ea.d_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendContinuation extends ContinuationImpl {

    public final ExecutorRegistry owner;

    public h_2 channel;
    public i_2 encoder;
    public int flags;
    public d_2 request;
    public Object result;
    public SocketSession frame;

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
