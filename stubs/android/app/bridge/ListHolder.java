package app.bridge;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public final class ListHolder {
    /** The flags of the measurement service ({@link FlagDefinitions#all}). */
    public static final java.util.List<ValueSupplier> list = FlagDefinitions.all;
    public static final Flags.Flag backoffCodes = new Flags.Flag("");
}
