// Stand-in for the chat SDK's ChatEvent (the SDK core is not served): an event of the chat's content, and the
// helpdesk request that one may carry. No member of either is called.
package im.crisp.client.internal.chat;

public class ChatEvent {

    /** A request to show the helpdesk (an article or a search). */
    public static final class Helpdesk {}
}
