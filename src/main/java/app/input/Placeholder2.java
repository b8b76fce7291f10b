/*
 * Empty class; the int constructor discards its value and chains to the private constructor.
 */
package app.input;

public final class Placeholder2 {
    public Placeholder2(int i) {
        this();
    }

    private Placeholder2() {}
}
