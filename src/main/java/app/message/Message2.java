package app.message;

public final class Message2 {
    public static final int DEFAULT_FLAGS = 0;

    static {
        // Builds one all-default message when the class loads; the result is discarded.
        new MessageBuilder().build();
    }

    public final String category;
    public final String data;
    public final MessageEventType event;
    public final String from;
    public final String label;
    public final PlatformOs os;
    public final String packageName;
    public final int priority;
    public final long sendTime;
    public final String token;
    public final int ttlSeconds;
    public final String to;
    public final MessageType type;

    /**
     * Stores every argument unchanged; no validation, so nulls pass through.
     */
    public Message2(
            long sendTime, String to, String from, MessageType messageType, PlatformOs platformOs, String packageName, String category, int priority, int ttlSeconds,
            String token, MessageEventType messageEventType, String label, String data) {
        this.sendTime = sendTime;
        this.to = to;
        this.from = from;
        this.type = messageType;
        this.os = platformOs;
        this.packageName = packageName;
        this.category = category;
        this.priority = priority;
        this.ttlSeconds = ttlSeconds;
        this.token = token;
        this.event = messageEventType;
        this.label = label;
        this.data = data;
    }
}
