package app.parcel;

public final class Constants {
    public static final int SIGNATURE_TYPE_ECDSA = 0;

    static {
        // Creates one throwaway instance when the class loads; it is not kept.
        new Constants();
    }

    private Constants() {
    }
}
