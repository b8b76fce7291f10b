// Stand-in for the chat SDK's ActionException (the SDK core is not served): an error that the visitor may answer by
// running an action again (the chat's container asks first).
package im.crisp.client.internal.error;

public final class ActionException extends Exception {

    private final transient Runnable action;

    public ActionException(String message, Runnable action) {
        super(message);
        this.action = action;
    }

    /** What runs when the visitor confirms. */
    public Runnable getAction() {
        return action;
    }
}
