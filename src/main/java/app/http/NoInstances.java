/*
 * The public int constructor only delegates to the private no-argument one; the int is ignored.
 */
package app.http;

public final class NoInstances {
    public NoInstances(int marker) {
        this();
    }

    private NoInstances() {}
}
