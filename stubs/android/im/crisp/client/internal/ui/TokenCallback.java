// Stand-in for the chat SDK's TokenCallback (the SDK core is not served): answered with the device's push token;
// kind 0 sends it to the chat (ChatContainerFragment.sendPushToken).
package im.crisp.client.internal.ui;

import android.content.Context;

import java.util.function.Consumer;

final class TokenCallback implements Consumer<String> {

    private final int kind;
    private final Context context;

    TokenCallback(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void accept(String token) {
        if (kind == 0) {
            ChatContainerFragment.accessSendPushToken(context, token);
        }
    }
}
