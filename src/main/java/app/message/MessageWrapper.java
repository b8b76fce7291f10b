package app.message;

public final class MessageWrapper {

    public static final int DEFAULT_WRAPPER = 0;

    static {
        // Creates a throwaway holder when the class loads.
        new MessageHolder();
    }

    public final Message2 message;

    public MessageWrapper(Message2 message) {
        this.message = message;
    }
}
