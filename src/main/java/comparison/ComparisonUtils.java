package comparison;

/** kotlin.comparisons' compareValues in the form compiled-looking callers use. */
public final class ComparisonUtils {
    private ComparisonUtils() {
    }

    /** Compares two nullable values; null is less than any value. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
