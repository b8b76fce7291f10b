package app.log;

import core.Unit;

import androidx.lifecycle.b0_2;

import results.ResultChecks;

import coroutine.CoroutineScope;
import coroutine.CoroutineBuilders;
import coroutine.Dispatchers;

import scheduling.SchedulingDispatcher;
import scheduling.CoroutineContextHolder;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

import viewmodelscope.CloseableScope;

import kotlin.jvm.functions.Function2;

/**
 * Started once to load the page that the current filter points at.
 */
public final class InitialStateCollector extends SuspendLambda implements Function2 {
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
        // The page is read before launching, so the loader gets the page current at this moment,
        // not a later one.
        int i = ((LogState) pagedViewModel.uiState.getValue()).filter.page;
        CloseableScope scope = b0_2.a(pagedViewModel);
        SchedulingDispatcher dispatcher = Dispatchers.Default;
        // The load runs in the view model's own scope, so it is cancelled when the view model is
        // cleared.
        CoroutineBuilders.launch(scope, CoroutineContextHolder.INSTANCE, null, new LoadNextPageCoroutine(pagedViewModel, i, null), 2);
        return Unit.INSTANCE;
    }
}
