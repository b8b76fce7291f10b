package app.http;

import httpcore.Route;

import connections.Call;

import java.io.IOException;

/**
 * Handle to the connection carrying a call: cancel it, report failures, read its route.
 */
public interface CallHandle {
    void cancel();

    void fail(Call call, IOException cause);

    void finishRequest();

    Route getRoute();
}
