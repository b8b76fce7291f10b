// Stand-in for the chat SDK's PermissionCallback (the SDK core is not served): answered after a permission request
// of the chat's container; kind 1 is the notification permission: once it is granted, the push token is sent.
package im.crisp.client.internal.ui;

import im.crisp.client.internal.util.PermissionManager;

final class PermissionCallback implements PermissionManager.Callback {

    private final ChatContainerFragment fragment;
    private final int kind;

    PermissionCallback(ChatContainerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean granted) {
        if (kind == 1 && granted) {
            ChatContainerFragment.accessSendTokenIfEnabled(fragment);
        }
    }
}
