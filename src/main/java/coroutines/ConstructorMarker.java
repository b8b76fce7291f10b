/*
 * The public int constructor only delegates to the private no-argument one; the int is ignored.
 */
package coroutines;

public final class ConstructorMarker {
    public ConstructorMarker(int marker) {
        this();
    }

    private ConstructorMarker() {}
}
