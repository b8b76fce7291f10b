package app.webview;

/** Small helpers the merged code calls under this name. */
public final class H_2 {
    private H_2() {
    }

    /** Rethrows the failure that a resumed coroutine [result] carries (kotlin's Result.throwOnFailure). */
    public static void X(Object result) {
        // Returns normally for a success value; a failure result throws its exception from here.
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A list of posts' empty state (the log lists' "no data" text), in the form the merged content lambdas call. */
    public static void NoPosts(androidx.compose.runtime.Composer composer, int changed) {
        screens.LogsScreen.EmptyState(composer, changed);
    }
}
