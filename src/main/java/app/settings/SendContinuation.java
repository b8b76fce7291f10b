/*
 * Continuation frame for PushTokenStore.removeToken that keeps cursor, index and key across
 * suspensions along with the result and state. Resuming calls removeToken with null, 0 and this
 * frame; only the sign bit of state is changed.
 */
package app.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sb.c_2;

public final class SendContinuation extends ContinuationImpl {
    
    public final PushTokenStore owner;
    public c_2 cursor;
    public int index;
    public String key;
    public Object result;
    public int state;
    
    public SendContinuation(PushTokenStore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as resuming from a suspension
        state |= 0x80000000;
        return owner.removeToken(null, 0, this);
    }
}
