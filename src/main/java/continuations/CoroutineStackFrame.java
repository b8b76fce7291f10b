package continuations;

/**
 * Kotlin's {@link kotlin.coroutines.jvm.internal.CoroutineStackFrame} under the name the compiled-looking code uses;
 * such a frame names no stack trace element of its own, as Kotlin's SafeContinuation does.
 */
public interface CoroutineStackFrame extends kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
