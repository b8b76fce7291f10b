package app.bridge;

import java.util.Map;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public interface ResponseHandler {
    void onResponse(String url, int status, Throwable error, byte[] body, Map headers);
}
