/*
 * Single-method log sink, with NO_OP naming the shared NoOpLogger singleton.
 */
package app.stream;

public interface Logger2 {
    NoOpLogger NO_OP = NoOpLogger.INSTANCE;

    void log(String message);
}
