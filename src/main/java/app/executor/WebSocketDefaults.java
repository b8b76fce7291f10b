package app.executor;

import io.ktor.websocket.CloseReason;

public abstract class WebSocketDefaults {

    /**
     * Shared close reason used to report a client-side failure.
     */
    public static final CloseReason INTERNAL_ERROR_CLOSE = new CloseReason(CloseReason.Codes.INTERNAL_ERROR, "Client failure");
}
