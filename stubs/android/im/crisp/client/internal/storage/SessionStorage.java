// Stand-in for the chat SDK's SessionStorage (the SDK core is not served): what the chat keeps of the visitor's
// session, held in memory: the website's last settings and the device's push token.
package im.crisp.client.internal.storage;

import android.content.Context;

import im.crisp.client.internal.network.events.inbound.SettingsEvent;

public final class SessionStorage {

    private static final SessionStorage INSTANCE = new SessionStorage();

    private SettingsEvent settings;
    private String pushToken;

    private SessionStorage() {}

    public static SessionStorage getInstance(Context context) {
        return INSTANCE;
    }

    public SettingsEvent getSettings() {
        return settings;
    }

    public void setSettings(SettingsEvent settings) {
        this.settings = settings;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    /** Forgets the session. */
    public void clear() {
        settings = null;
        pushToken = null;
    }
}
