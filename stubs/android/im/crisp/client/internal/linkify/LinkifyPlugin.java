// Stand-in for the chat SDK's LinkifyPlugin (the SDK core is not served): hands on to Markwon's linkify plugin,
// which turns web addresses, e-mail addresses and phone numbers in a message into links.
package im.crisp.client.internal.linkify;

import io.noties.markwon.MarkwonPlugin;

public final class LinkifyPlugin {

    private LinkifyPlugin() {}

    public static MarkwonPlugin create() {
        return io.noties.markwon.linkify.LinkifyPlugin.create();
    }
}
