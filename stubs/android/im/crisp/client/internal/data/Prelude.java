// Stand-in for the chat SDK's Prelude (the SDK core is not served): the answer of the settings host's
// {website}/prelude/ request, read with Gson. Only the members SettingsRestClient calls.
package im.crisp.client.internal.data;

import java.net.MalformedURLException;
import java.net.URL;

/** Whether the chat's socket is enabled for the website, its URL, and the settings' timestamp. */
public final class Prelude {

    private boolean socket_enabled;
    private String socket_url;
    private long timestamp;

    public boolean isSocketEnabled() {
        return socket_enabled;
    }

    /** The socket URL, or null when none is given or it is not a URL. */
    public URL getSocketUrl() {
        try {
            return socket_url != null ? new URL(socket_url) : null;
        } catch (MalformedURLException e) {
            return null;
        }
    }

    public long getTimestamp() {
        return timestamp;
    }
}
