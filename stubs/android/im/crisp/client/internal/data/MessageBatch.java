// Stand-in for the chat SDK's MessageBatch (the SDK core is not served): the conversation's messages as they are
// delivered in parts. No member is called.
package im.crisp.client.internal.data;

public final class MessageBatch {

    /** One delivered part. */
    public static final class Item {}
}
