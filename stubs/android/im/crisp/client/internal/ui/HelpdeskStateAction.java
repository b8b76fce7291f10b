// Stand-in for the chat SDK's HelpdeskStateAction (the SDK core is not served): run when the chat's container has
// switched to the helpdesk, it applies the helpdesk's state (ChatContainerFragment.applyHelpdeskState).
package im.crisp.client.internal.ui;

import androidx.fragment.app.Fragment;

import im.crisp.client.internal.chat.ChatEvent;

final class HelpdeskStateAction implements Runnable {

    private final boolean force;
    private final HelpdeskFragment helpdeskFragment;
    private final ChatEvent.Helpdesk gatewayPayload;
    private final Fragment headerFragment;

    HelpdeskStateAction(boolean force, HelpdeskFragment helpdeskFragment, ChatEvent.Helpdesk gatewayPayload,
                        Fragment headerFragment) {
        this.force = force;
        this.helpdeskFragment = helpdeskFragment;
        this.gatewayPayload = gatewayPayload;
        this.headerFragment = headerFragment;
    }

    @Override
    public void run() {
        ChatContainerFragment.accessApplyHelpdeskState(force, helpdeskFragment, gatewayPayload, headerFragment);
    }
}
