/*
 * Two-argument suspend lambda bound to a MeasurementManagerBase. create copies that manager into a
 * new instance and stores the CoroutineScope argument in scope for invokeSuspend to read.
 */
package measurement;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ManagerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MeasurementManagerBase manager;

    public ManagerLambda(MeasurementManagerBase base, Continuation continuation) {
        super(2, continuation);
        
        this.manager = base;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh instance per create keeps each scope value apart, since scope is a mutable
        // field.
        ManagerLambda lambda = new ManagerLambda(manager, continuation);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((ManagerLambda) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coin = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in on resumption is rethrown here, before the scope is read.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        throw null;
    }
    
    public Object scope;
}
