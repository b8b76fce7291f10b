/*
 * Defines two bit constants, FLAG_A as 1 and FLAG_B as 2, plus a shared Placeholder2 built with 0.
 */
package app.input;

public abstract class Flags {
    public static final Placeholder2 NO_FLAGS = new Placeholder2(0);
    public static final int FLAG_A;
    public static final int FLAG_B;

    static {
        FLAG_B = 2;
        FLAG_A = 1;
    }
}
