/*
 * Empty class whose int constructor ignores its argument and delegates to the private no-argument
 * constructor.
 */
package app.input;

public final class Placeholder {
    public Placeholder(int i) {
        this();
    }

    private Placeholder() {}
}
