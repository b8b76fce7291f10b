// Stand-in for the chat SDK's CrispNotificationClient (the SDK core is not served): the chat's push notifications.
// There is no push service in this build, so they are off and no device token is fetched.
package im.crisp.client.external.notification;

import android.content.Context;

import im.crisp.client.internal.dispatch.EventDispatcher;

import java.util.function.Consumer;

public final class CrispNotificationClient {

    private CrispNotificationClient() {}

    public static boolean isEnabled() {
        return false;
    }

    /** Which website's and channel's messages are notified: nothing is, with notifications off. */
    public static void setNotificationSettings(Context context, String websiteId, String channelId) {}

    /** Answers the device's push token: none, with no push service. */
    public static void fetchPushToken(Consumer<String> callback) {
        callback.accept(null);
    }

    public static void sendTokenToCrisp(Context context, String token) {
        EventDispatcher.getInstance().sendPushToken(context, token);
    }
}
