/*
 * Minimal continuation that gives its context and resumes with a raw result object.
 */
package coroutines;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
