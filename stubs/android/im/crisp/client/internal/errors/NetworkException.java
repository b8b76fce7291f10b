// Stand-in for the chat SDK's NetworkException (the SDK core is not served): a request failed on the network.
package im.crisp.client.internal.errors;

public final class NetworkException extends Exception {

    public NetworkException(Throwable cause) {
        super(cause);
    }
}
