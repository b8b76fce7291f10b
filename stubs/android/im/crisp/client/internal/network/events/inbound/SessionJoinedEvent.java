// Stand-in for the chat SDK's SessionJoinedEvent (the SDK core is not served): the chat server's answer when the
// visitor's session is joined, that session's options, and its order of the session's operators (by name), as
// app/sort/KindComparator.kt kind 22 hands on to it.
package im.crisp.client.internal.network.events.inbound;

import im.crisp.client.internal.data.Operator;

public final class SessionJoinedEvent {

    private final Session session;

    public SessionJoinedEvent(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }

    public static int e(Operator left, Operator right) {
        return left.name.compareTo(right.name);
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
