/*
 * Mutable logging settings: an adapter, two initially empty lists, the default format, and a level
 * that starts at HEADERS and can be changed.
 */
package app.stream;

import java.util.ArrayList;

import app.net.client.KtorLogAdapter;

import io.ktor.client.plugins.logging.LogLevel;
import io.ktor.client.plugins.logging.LoggingFormat;

public final class PayloadOptions {
    public KtorLogAdapter config;
    public final ArrayList headers = new ArrayList();
    public final ArrayList parts = new ArrayList();
    public final LoggingFormat level = LoggingFormat.Default;
    public LogLevel mode = LogLevel.HEADERS;
}
