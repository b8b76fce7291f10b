/*
 * Coroutine body that calls load on the stored view model once, without suspending. create returns
 * a new instance bound to the given continuation, and invoke runs that fresh instance's body with
 * Unit, so each call starts clean.
 */
package app.log;

import kotlin.Unit;

import results.ResultChecks;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class InitialLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PagedViewModel viewModel;

    public InitialLoader(PagedViewModel pagedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pagedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitialLoader(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InitialLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this body resumed with carries a failure, before load is reached.
        ResultChecks.throwOnFailure(obj);
        // load returns at once while a load is already working, so this call may start nothing.
        this.viewModel.load();
        return Unit.INSTANCE;
    }
}
