// Stand-in for the chat SDK's SimpleException (the SDK core is not served): a failure told by its message.
package im.crisp.client.internal.errors;

public final class SimpleException extends Exception {

    public SimpleException(String message) {
        super(message);
    }
}
