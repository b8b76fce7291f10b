package app.message;

public final class MessageHolder {
    /**
     * Null until a message is assigned.
     */
    public Message2 message = null;
}
