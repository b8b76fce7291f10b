package im.crisp.client.internal.request;

/**
 * A request the chat sends over its socket; its ids start with the session's token.
 */
public abstract class Request {

    /** The session token that prefixes each request id. */
    public static final class Token {

        /**
         * The value is fixed when the token is built. Every request id of the session starts with
         * it.
         */
        private final String value;

        public Token(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
