package coroutines;

/** Kotlin's {@link kotlin.coroutines.CoroutineContext.Key} under the name this copy of the coroutine context uses. */
public interface ContextKey<E extends kotlin.coroutines.CoroutineContext.Element> extends kotlin.coroutines.CoroutineContext.Key<E> {
}
