package kotlin.jvm.internal;

/** A boolean cell shared by a lambda and its caller (the animated decoder's "was sampled" flag). */
public final class D_2 {
    public boolean element;
}
