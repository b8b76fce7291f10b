// Stand-in for the chat SDK's ChatContainerArgAction (the SDK core is not served): an event with its value, posted
// by ChatContainerListener to the main thread, where the kind's handler takes it.
package im.crisp.client.internal.ui;

import im.crisp.client.internal.chat.ChatEvent;
import im.crisp.client.internal.media.GalleryRequest;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;

import java.util.List;

final class ChatContainerArgAction implements Runnable {

    private final ChatContainerListener listener;
    private final int kind;
    private final Object value;

    ChatContainerArgAction(ChatContainerListener listener, int kind, Object value) {
        this.listener = listener;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: ChatContainerListener.accessOnSessionError(listener, (Throwable) value); break;
            case 4: ChatContainerListener.accessOnChannelsLoaded(listener, (List<?>) value); break;
            case 5: ChatContainerListener.accessShowGalleryFromListener(listener, (GalleryRequest) value); break;
            case 6: ChatContainerListener.accessOnSessionJoined(listener, (SessionJoinedEvent) value); break;
            case 7: ChatContainerListener.accessOpenHelpdeskFromListener(listener, (ChatEvent.Helpdesk) value); break;
            default: break;
        }
    }
}
