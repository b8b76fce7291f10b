package app.webview;

/** Small helpers the merged code calls under this name. */
public final class H_2 {
    private H_2() {
    }

    /** Rethrows the failure that a resumed coroutine [result] carries (kotlin's Result.throwOnFailure). */
    public static void X(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
