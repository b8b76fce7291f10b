// Stand-in for the chat SDK's SettingsEvent (the SDK core is not served): a website's chat settings as the
// settings host answers them, read with Gson. Only the members SettingsRestClient calls, and the getters of what
// it holds.
package im.crisp.client.internal.network.events.inbound;

import com.google.gson.JsonObject;

import java.net.URL;

/** The website's name, its chat's theme colour and locale, and its other options as they came. */
public final class SettingsEvent {

    private String website;
    private String color;
    private String locale;
    private JsonObject options;
    private String channel;
    private transient String websiteId;
    private transient URL socketUrl;

    public void setWebsiteId(String websiteId) {
        this.websiteId = websiteId;
    }

    public void setSocketUrl(URL socketUrl) {
        this.socketUrl = socketUrl;
    }

    /** Fills what the answer left out: no options, and the English locale. */
    public void prepare() {
        if (options == null) {
            options = new JsonObject();
        }
        if (locale == null || locale.isEmpty()) {
            locale = "en";
        }
    }

    public String getWebsiteId() {
        return websiteId;
    }

    public URL getSocketUrl() {
        return socketUrl;
    }

    public String getWebsite() {
        return website;
    }

    public String getColor() {
        return color;
    }

    public String getLocale() {
        return locale;
    }

    public JsonObject getOptions() {
        return options;
    }

    /** The chat channel that the website's notifications name, if the answer gives one. */
    public String getChannelId() {
        return channel;
    }
}
