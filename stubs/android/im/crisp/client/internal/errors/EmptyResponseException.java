// Stand-in for the chat SDK's EmptyResponseException (the SDK core is not served): the settings host answered without a body.
package im.crisp.client.internal.errors;

public final class EmptyResponseException extends Exception {

    public EmptyResponseException(String message) {
        super(message);
    }
}
