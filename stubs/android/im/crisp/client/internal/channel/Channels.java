// Stand-in for the chat SDK's Channels (the SDK core is not served): the website's contact channels. No member is
// called.
package im.crisp.client.internal.channel;

public final class Channels {

    /** One contact channel. */
    public static final class Channel {}
}
