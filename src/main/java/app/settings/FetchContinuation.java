/*
 * Continuation frame for PushTokenStore.addToken that holds a cursor, a TaskReportRequest session,
 * the last result and state across suspensions. Resuming calls addToken again with a null first
 * argument and this frame, and OR-ing in the sign bit keeps the low state bits intact.
 */
package app.settings;

import report.TaskReportRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sb.c_2;

public final class FetchContinuation extends ContinuationImpl {
    
    public final PushTokenStore owner;
    public c_2 cursor;
    public TaskReportRequest session;
    public Object result;
    public int state;
    
    public FetchContinuation(PushTokenStore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as resuming from a suspension
        state |= 0x80000000;
        return owner.addToken(null, this);
    }
}
