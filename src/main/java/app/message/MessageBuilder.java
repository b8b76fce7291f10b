package app.message;

public final class MessageBuilder {
    public String category;
    public MessageEventType event;
    public String from;
    public String label;
    public PlatformOs os;
    public String packageName;
    public int priority;
    public long sendTime;
    public String token;
    public int ttlSeconds;
    public String to;
    public MessageType type;
    public String data;

    /**
     * Every field starts non-null so build never passes null strings or enums.
     */
    public MessageBuilder() {
        this.to = "";
        this.from = "";
        this.type = MessageType.UNKNOWN;
        this.os = PlatformOs.UNKNOWN_OS;
        this.packageName = "";
        this.category = "";
        // priority and ttlSeconds default to 0 via DEFAULT_WRAPPER.
        this.priority = MessageWrapper.DEFAULT_WRAPPER;
        this.ttlSeconds = MessageWrapper.DEFAULT_WRAPPER;
        this.token = "";
        this.event = MessageEventType.UNKNOWN_EVENT;
        this.label = "";
        this.data = "";
    }

    /**
     * Argument order must match the Message2 constructor; sendTime defaults to 0.
     */
    public final Message2 build() {
        return new Message2(
                sendTime,
                to,
                from,
                type,
                os,
                packageName,
                category,
                priority,
                ttlSeconds,
                token,
                event,
                label,
                data);
    }
}
