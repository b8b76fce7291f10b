package results;

/** kotlin.Result's throwOnFailure in the form compiled-looking callers use. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception of a failed result; a value passes. */
    public static void throwOnFailure(Object result) {
        // A failed result's exception is rethrown; any other object, null included, returns
        // normally.
        kotlin.ResultKt.throwOnFailure(result);
    }
}
