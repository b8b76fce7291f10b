package app.executor;

public final class ClientHelper {

    /**
     * Public entry point that only delegates to the private constructor.
     */
    public ClientHelper(int unused) {
        this();
    }

    private ClientHelper() {
    }
}
