/*
 * Class with a private constructor and one shared INSTANCE, holding no state.
 */
package app.stream;

public final class NoOpLogger {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    private NoOpLogger() {}
}
