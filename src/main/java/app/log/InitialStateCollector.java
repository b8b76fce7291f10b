/*
 * Coroutine body that reads the page limit from the view model's current filter and launches a
 * LoadNextPageCoroutine with it in a CloseableScope built from the view model, returning without
 * waiting for that job. As with the other suspend lambdas here, create makes a fresh instance for
 * a new continuation and invoke runs it with Unit. The body never suspends, so it completes as
 * soon as the launch is issued.
 */
package app.log;

import kotlin.Unit;

import androidx.lifecycle.b0_2;

import results.ResultChecks;

import kotlinx.coroutines.CoroutineScope;
import coroutine.CoroutineBuilders;
import coroutine.Dispatchers;

import scheduling.SchedulingDispatcher;
import scheduling.CoroutineContextHolder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import viewmodelscope.CloseableScope;

import kotlin.jvm.functions.Function2;

public final class InitialStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PagedViewModel viewModel;

    public InitialStateCollector(PagedViewModel pagedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pagedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitialStateCollector(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InitialStateCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        PagedViewModel pagedViewModel = this.viewModel;
        // The page size is read before launching, so the loader counts pages of the size current at
        // this moment.
        int i = ((LogState) pagedViewModel.uiState.getValue()).filter.limit;
        // The job is launched in this scope rather than as a child of the calling coroutine, so it
        // keeps running after this body returns.
        CloseableScope scope = b0_2.a(pagedViewModel);
        SchedulingDispatcher dispatcher = Dispatchers.Default;
        CoroutineBuilders.launch(scope, CoroutineContextHolder.INSTANCE, null, new LoadNextPageCoroutine(pagedViewModel, i, null), 2);
        return Unit.INSTANCE;
    }
}
