package app.parcel;

public final class BundleHolder {
    private BundleHolder() {
    }

    /**
     * Public entry point that only delegates to the private constructor; the argument is ignored.
     */
    public BundleHolder(int unused) {
        this();
    }
}
