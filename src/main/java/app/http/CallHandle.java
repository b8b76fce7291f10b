/*
 * Connection-level handle that an exchange can cancel, fail with an IOException, finish, and ask
 * for its OkHttp route.
 */
package app.http;

import okhttp3.Route;

import okhttp3.internal.connection.RealCall;

import java.io.IOException;

public interface CallHandle {
    void cancel();

    void fail(RealCall call, IOException cause);

    void finishRequest();

    Route getRoute();
}
