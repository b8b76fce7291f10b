package app.executor;

import java.io.IOException;

public final class ClientException extends IOException {
    /**
     * Wraps the cause as an IOException so IO callers can handle it.
     */
    public ClientException(Throwable th) {
        super(th);
    }
}
