/*
 * Suspend lambda that edits one preferences entry. create binds a MutablePreferences receiver to a
 * fresh copy carrying the same value and key. invoke builds that copy and runs it at once.
 * invokeSuspend either removes the key or writes it, and it always returns Unit without
 * suspending.
 */
package app.settings;

import app.webview.H_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class ResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final Object value;
    public final Preferences.Key target;
    
    public ResultCollector(Object value, Preferences.Key target, Continuation continuation) {
        super(2, continuation);
        
        this.value = value;
        this.target = target;
    }
    
    @Override
    public final Continuation create(Object collector, Continuation continuation) {
        // A new instance per call keeps the stored receiver separate from other runs of the same
        // lambda.
        ResultCollector lambda = new ResultCollector(value, target, continuation);
        lambda.collected = collector;
        return lambda;
    }
    
    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((ResultCollector)create((MutablePreferences)collector, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
        
    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences collector = (MutablePreferences) collected;
        CoroutineSingletons coin = CoroutineSingletons.COROUTINE_SUSPENDED;
        H_2.X(result);
        Preferences.Key target_t = target;
        Object obj = value;
        
        // a missing value removes the entry, any other value stores it
        if (obj == null) {
            collector.remove(target_t);
        } else {
            // getClass() throws NullPointerException if the receiver is null, so set is never
            // reached with a null receiver.
            collector.getClass();
            collector.set(target_t, obj);
        }
        
        return Unit.INSTANCE;
    }
    
    public Object collected;
}
