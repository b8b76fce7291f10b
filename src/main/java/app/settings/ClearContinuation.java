/*
 * Continuation frame for PushTokenStore.getTokens that keeps a cursor, the latest resumed result
 * and a state word. On resumption it re-enters getTokens with itself so the call continues.
 * Setting the sign bit leaves the low bits of state unchanged.
 */
package app.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sb.c_2;

public final class ClearContinuation extends ContinuationImpl {
    
    public final PushTokenStore owner;
    public c_2 cursor;
    public Object result;
    public int state;
    
    public ClearContinuation(PushTokenStore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as resuming from a suspension
        state |= 0x80000000;
        return owner.getTokens(this);
    }
}
