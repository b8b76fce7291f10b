package im.crisp.client.internal.data;

/**
 * One message of the chat, known by its id (a time-based unique id, or one of the reserved negative system ids).
 */
public class ChatMessage {

    /**
     * The id is set once in the constructor and never changes.
     */
    private final long id;

    public ChatMessage(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
