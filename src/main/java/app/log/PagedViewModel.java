package app.log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;

import coroutine.CoroutineBuilders;
import coroutine.Dispatchers;

import scheduling.SchedulingDispatcher;
import scheduling.CoroutineContextHolder;

import api.ktorfit.ApiProvider;

import app.network.withdraw.LogFilter;
import app.network.withdraw.LogKind;
import app.network.withdraw.LogLevel;

import flow.ReadonlyFlow;
import flow.FlowFactory;
import flow.ValueFlow;

import viewmodelscope.CloseableScope;

/**
 * Holds the log screen state; loading starts on construction and again whenever the filter
 * changes.
 */
public final class PagedViewModel extends ViewModel {
    public final ApiProvider apiProvider;
    public final ValueFlow<LogState> uiState;
    public final ReadonlyFlow stateFlow;

    public PagedViewModel(ApiProvider apiProvider) {
        this.apiProvider = apiProvider;
        this.uiState = FlowFactory.mutableStateFlow(new LogState(0));
        this.stateFlow = new ReadonlyFlow(this.uiState);
        CloseableScope scope = b0_2.a(this);
        SchedulingDispatcher dispatcher = Dispatchers.Default;
        // The first load is launched from the constructor, so state starts filling without any
        // call from the UI.
        CoroutineBuilders.launch(scope, CoroutineContextHolder.INSTANCE, null, new InitialLoader(this, null), 2);
    }

    /**
     * Bit 1 of i drops the level and bit 2 drops the kind; a null value keeps the current filter
     * value.
     */
    public static void updateFilter(PagedViewModel pagedViewModel, LogLevel logLevel, LogKind logKind, int i) {
        LogLevel logLevel2 = (i & 1) != 0 ? null : logLevel;
        LogKind logKind2 = (i & 2) != 0 ? null : logKind;
        ValueFlow state = pagedViewModel.uiState;
        LogFilter filter = ((LogState) state.getValue()).filter;
        // The page is reset to 1, so every filter change starts again from the first page.
        LogFilter logFilter = LogFilter.copy(filter, logLevel2 != null ? logLevel2.value : filter.level, logKind2 != null ? logKind2.value : filter.kind, 1, 8);
        Object value;
        // retries until the new filter is stored without a concurrent change in between
        while (!state.compareAndSet(value = state.getValue(), LogState.copy((LogState) value, null, null, logFilter, false, false, false, null, 115))) {
        }
        // load() does nothing while working is set, so a change made during a running load does
        // not start a second load; that load sees the changed filter when it ends and loads it.
        pagedViewModel.load();
    }

    /** The screen state, read-only. */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.StateFlow<LogState> getUiFlow() {
        return (kotlinx.coroutines.flow.StateFlow<LogState>) this.stateFlow;
    }

    public final void load() {
        // This guard keeps two loads from running at once.
        if (((LogState) this.uiState.getValue()).working) {
            return;
        }
        CloseableScope scope = b0_2.a(this);
        SchedulingDispatcher dispatcher = Dispatchers.Default;
        CoroutineBuilders.launch(scope, CoroutineContextHolder.INSTANCE, null, new LoadLogsCoroutine(this, null), 2);
    }
}
