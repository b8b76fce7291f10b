// Stand-in for the chat SDK's SessionJoinedEvent (the SDK core is not served): the chat server's answer when the
// visitor's session is joined, and that session's options.
package im.crisp.client.internal.network.events.inbound;

public final class SessionJoinedEvent {

    private final Session session;

    public SessionJoinedEvent(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }

    /** The joined session. */
    public static final class Session {

        private final boolean helpdeskEnabled;

        public Session(boolean helpdeskEnabled) {
            this.helpdeskEnabled = helpdeskEnabled;
        }

        /** Whether the website's helpdesk is shown beside the chat. */
        public boolean isHelpdeskEnabled() {
            return helpdeskEnabled;
        }
    }
}
