// Stand-in for the chat SDK's EventDispatcher (the SDK core and its chat server are not served): hands the chat's
// events to the subscribed listeners. Of the chat server it has the settings host only: fetchSettings asks it through
// SettingsRestClient and hands the settings (or the error) on; no other event is sent in this build.
package im.crisp.client.internal.dispatch;

import android.content.Context;

import im.crisp.client.external.Crisp;
import im.crisp.client.internal.channel.Channels;
import im.crisp.client.internal.chat.ChatEvent;
import im.crisp.client.internal.chat.PresenceEvent;
import im.crisp.client.internal.chat.StateEvent;
import im.crisp.client.internal.chat.TypingEvent;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.MessageBatch;
import im.crisp.client.internal.media.GalleryRequest;
import im.crisp.client.internal.media.MediaEvent;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.settings.SettingsRestClient;
import im.crisp.client.internal.storage.SessionStorage;
import im.crisp.client.internal.visitor.VisitorEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {

    private static final EventDispatcher INSTANCE = new EventDispatcher();

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private EventDispatcher() {}

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void subscribe(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unsubscribe(Listener listener) {
        listeners.remove(listener);
    }

    /** Fetches the website's settings, keeps them in the session and hands them to the listeners. */
    public void fetchSettings() {
        SettingsRestClient.fetchSettings(new SettingsRestClient.SettingsListener() {
            @Override
            public void onSettingsLoaded(SettingsEvent settings) {
                SessionStorage.getInstance(Crisp.getContext()).setSettings(settings);
                for (Listener listener : listeners) {
                    listener.onSettingsReceived(settings);
                }
            }

            @Override
            public void onSettingsError(Throwable e) {
                for (Listener listener : listeners) {
                    listener.onError(e);
                }
            }
        });
    }

    /** Keeps the device's push token in the session (there is no push server to register it with). */
    public void sendPushToken(Context context, String token) {
        SessionStorage.getInstance(context).setPushToken(token);
    }

    /** The chat's events. */
    public interface Listener {
        void onMediaReady(MediaEvent mediaEvent);
        void onMessageReceived(ChatMessage message);
        void onMessageQueued(ChatMessage message);
        void onMessageSent(ChatMessage message);
        void onMessageFailed(ChatMessage message);
        void onMessageRead(ChatMessage message);
        void onMessageDeleted(ChatMessage message);
        void onMessageUpdated(ChatMessage message);
        void onBatchReady(MessageBatch.Item batch);
        void onMessagesRemoved(List<Long> deletedMessageFingerprints);
        void onUnreadChanged();
        void onStateChanged(StateEvent stateEvent);
        void onPresenceChanged(PresenceEvent presenceEvent);
        void onTypingChanged(TypingEvent typingEvent);
        void onConnectionLost();
        void onConnectionRestored();
        void onNetworkReady();
        void onSessionStarted();
        void onSettingsReceived(SettingsEvent payload);
        void onChatOpened();
        void onVisitorUpdated(VisitorEvent payload);
        void onGalleryRequested(GalleryRequest openGallery);
        void onSessionJoinRequested(SessionJoinedEvent payload);
        void onError(Throwable error);
        void onSessionEnded();
        void finishChatActivity();
        void onHelpdeskRequested(ChatEvent.Helpdesk gatewayPayload);
        void onChatTextRequested(String title, String text);
        void onChatVisibilityChanged(boolean visible);
        void onHelpdeskVisibilityChanged(boolean visible);
        void onChatEvent(ChatEvent event);
        void onSessionReset();
        void onChannelListUpdated(List<Channels.Channel> channels);
        void onChannelsRequested();
        void onFeedbackRequested();
        void onMediaRequested();
        void onTokenReady();
    }
}
