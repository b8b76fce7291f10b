/*
 * Abstract contract for three continuation-taking operations, plus an empty companion. The
 * operations register a source with a Uri and an InputEvent, register a trigger with a Uri, and
 * read the API status.
 */
package measurement;

public abstract class MeasurementApi {

    public static final Companion Companion = new Companion(0);

    public abstract Object registerSource(android.net.Uri uri, android.view.InputEvent inputEvent, kotlin.coroutines.Continuation continuation);
    
    public abstract Object registerTrigger(android.net.Uri uri, kotlin.coroutines.Continuation continuation);
    
    public abstract Object getMeasurementApiStatus(kotlin.coroutines.Continuation continuation);

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {
        }
    }
}
