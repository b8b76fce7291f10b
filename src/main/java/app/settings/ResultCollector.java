package app.settings;

import app.webview.H_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import l2.b_2;
import l2.f_2;

/**
 * Suspend lambda writing one value under the target key through the collector passed to invoke.
 */
public final class ResultCollector extends SuspendLambda implements Function2 {
    
    public final Object value;
    public final f_2 target;
    
    public ResultCollector(Object value, f_2 target, Continuation continuation) {
        super(2, continuation);
        
        this.value = value;
        this.target = target;
    }
    
    @Override
    public final Continuation create(Object collector, Continuation continuation) {
        ResultCollector lambda = new ResultCollector(value, target, continuation);
        // invokeSuspend reads the collector from this field, so create must set it first.
        lambda.collected = collector;
        return lambda;
    }
    
    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((ResultCollector)create((b_2)collector, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
        
    @Override
    public final Object invokeSuspend(Object result) {
        b_2 collector = (b_2) collected;
        CoroutineSingletons coin = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried by the resumed result before the collector is used.
        H_2.X(result);
        f_2 target_t = target;
        Object obj = value;
        
        // a missing value removes the entry, any other value stores it
        if (obj == null) {
            collector.d(target_t);
        } else {
            // Forces a null check on the collector before the store call.
            collector.getClass();
            collector.f(target_t, obj);
        }
        
        return Unit.INSTANCE;
    }
    
    public Object collected;
}
