/*
 * Receives EventDispatcher callbacks on behalf of a ChatContainerFragment and turns the relevant
 * ones into fragment operations. Callbacks that change the UI do not act inline. They post a
 * ChatContainerAction, a ChatContainerArgAction or a lambda to the main thread through
 * MainThreadPoster. The private handlers below, exposed through static access methods, re-check
 * that the fragment is active before touching it, because it may have detached by the time a
 * posted task runs. Many callbacks are left empty. finishChatActivity is the only callback that
 * acts on the calling thread.
 */
package im.crisp.client.internal.ui;

import android.app.Activity;
import android.view.View;

import im.crisp.client.external.ChatActivity;
import im.crisp.client.external.Crisp;
import im.crisp.client.internal.channel.Channels;
import im.crisp.client.internal.chat.ChatEvent;
import im.crisp.client.internal.chat.PresenceEvent;
import im.crisp.client.internal.chat.StateEvent;
import im.crisp.client.internal.chat.TypingEvent;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.MessageBatch;
import im.crisp.client.internal.dispatch.EventDispatcher;
import im.crisp.client.internal.error.ActionException;
import im.crisp.client.internal.media.GalleryRequest;
import im.crisp.client.internal.media.MediaEvent;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.util.FragmentUtils;
import im.crisp.client.internal.util.MainThreadPoster;
import im.crisp.client.internal.visitor.VisitorEvent;

import java.util.List;

class ChatContainerListener implements EventDispatcher.Listener {

    /**
     * This is the fragment that created this listener through its field initializer. Each fragment
     * has its own listener.
     */
    final ChatContainerFragment fragment;

    public ChatContainerListener(ChatContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMediaReady(final MediaEvent mediaEvent) {
        // The MediaEvent is not passed on; the posted action carries only its integer code.
        MainThreadPoster.post(new ChatContainerAction(this, 1));
    }

    @Override
    public void onMessageReceived(final ChatMessage message) {}

    @Override
    public void onMessageQueued(final ChatMessage message) {}

    @Override
    public void onMessageSent(final ChatMessage message) {}

    @Override
    public void onMessageFailed(final ChatMessage message) {}

    @Override
    public void onMessageRead(final ChatMessage message) {}

    @Override
    public void onMessageDeleted(final ChatMessage message) {}

    @Override
    public void onMessageUpdated(final ChatMessage message) {}

    @Override
    public void onBatchReady(final MessageBatch.Item batch) {}

    @Override
    public void onMessagesRemoved(final List<Long> deletedMessageFingerprints) {}

    @Override
    public void onUnreadChanged() {}

    /**
     * This calls hideMedia, which removes the media overlay fragment if there is one and otherwise
     * hides the media placeholder.
     */
    private void onMediaShown() {
        if (!FragmentUtils.isActive(this.fragment)) {
            return;
        }

        ChatContainerFragment.accessHideMedia(this.fragment);
    }

    @Override
    public void onStateChanged(final StateEvent stateEvent) {}

    @Override
    public void onPresenceChanged(final PresenceEvent presenceEvent) {}

    @Override
    public void onTypingChanged(final TypingEvent typingEvent) {}

    @Override
    public void onConnectionLost() {}

    @Override
    public void onConnectionRestored() {}

    @Override
    public void onNetworkReady() {}

    @Override
    public void onSessionStarted() {
        MainThreadPoster.post(new ChatContainerAction(this, 8));
    }

    /**
     * Asks for notification permission. On devices below API 33 this does nothing.
     */
    private void onChannelsHidden() {
        if (!FragmentUtils.isActive(this.fragment)) return;

        ChatContainerFragment.accessRequestNotificationPermission(this.fragment);
    }

    /**
     * Removes the channel overlay, or just hides its placeholder when it is empty.
     */
    private void onChatVisible() {
        if (!FragmentUtils.isActive(this.fragment)) {
            return;
        }

        ChatContainerFragment.accessHideChannels(this.fragment);
    }

    /**
     * bindToService true makes applyChatState show the chat view and select the CHAT tab.
     */
    private void showChannelsFromListener() {
        if (!FragmentUtils.isActive(this.fragment)) {
            return;
        }

        this.fragment.switchToChatView(true);
    }

    /**
     * This has the same effect as showChannelsFromListener: the chat view is shown bound to the
     * service.
     */
    private void showChatFromListener() {
        if (!FragmentUtils.isActive(this.fragment)) {
            return;
        }

        this.fragment.switchToChatView(true);
    }

    private void onMediaToggled() {
        if (!FragmentUtils.isActive(this.fragment)) {
            return;
        }

        ChatContainerFragment.accessToggleMedia(this.fragment);
    }

    /**
     * Runs the fragment's theme check, which can recreate a ChatActivity when the theme id has
     * changed.
     */
    private void openChatFromFeedback() {
        if (!FragmentUtils.isActive(this.fragment)) {
            return;
        }

        ChatContainerFragment.accessCheckThemeChange(this.fragment);
    }

    @Override
    public void onSettingsReceived(final SettingsEvent payload) {
        // The settings payload is not forwarded; only the action code is posted.
        MainThreadPoster.post(new ChatContainerAction(this, 0));
    }

    private void openFeedbackFromListener() {
        if (!FragmentUtils.isActive(this.fragment)) {
            return;
        }

        // Calls hideMedia; the feedback overlay is not touched.
        ChatContainerFragment.accessHideMedia(this.fragment);
    }

    private void onFeedbackToggled() {
        if (!FragmentUtils.isActive(this.fragment)) {
            return;
        }

        ChatContainerFragment.accessToggleFeedback(this.fragment);
    }

    @Override
    public void onChatOpened() {
        MainThreadPoster.post(new ChatContainerAction(this, 3));
    }

    @Override
    public void onVisitorUpdated(final VisitorEvent payload) {
        MainThreadPoster.post(new ChatContainerAction(this, 5));
    }

    private void openChatFromListener() {
        if (!FragmentUtils.isActive(this.fragment)) {
            return;
        }

        // With force true, the helpdesk pane is shown and then reset after the commit.
        this.fragment.openChat(true);
    }

    @Override
    public void onGalleryRequested(final GalleryRequest openGallery) {
        // Action codes are scoped to each action class, so ChatContainerArgAction 5 and
        // ChatContainerAction 5 are separate cases.
        MainThreadPoster.post(new ChatContainerArgAction(this, 5, openGallery));
    }

    /**
     * There is no active check here, because showGallery performs its own active and saved-state
     * checks.
     */
    private void showGalleryFromListener(final GalleryRequest openGallery) {
        ChatContainerFragment.accessShowGallery(this.fragment, openGallery);
    }

    /**
     * This method is static and takes the fragment directly, so a caller can dismiss the gallery
     * with no listener instance.
     */
    private static void dismissGalleryFromListener(final ChatContainerFragment fragment) {
        ChatContainerFragment.accessDismissGallery(fragment);
    }

    private void onSessionJoined(final SessionJoinedEvent sessionJoined) {
        if (!FragmentUtils.isActive(this.fragment)) {
            return;
        }

        // The host dialog is dismissed and the view is made visible only once the view exists. The
        // later steps run either way.
        View view = this.fragment.getView();
        if (view != null) {
            ChatContainerFragment.accessDismissDialog(this.fragment);
            view.setVisibility(View.VISIBLE);
        }

        // When the joined session has the helpdesk enabled, the feedback overlay is removed.
        if (sessionJoined.getSession().isHelpdeskEnabled()) {
            ChatContainerFragment.accessHideFeedback(this.fragment);
        }

        // After a join, the push token is sent, or fetched first if none is cached, provided
        // notifications are enabled.
        ChatContainerFragment.accessSendTokenIfEnabled(this.fragment);
    }

    @Override
    public void onSessionJoinRequested(final SessionJoinedEvent payload) {
        MainThreadPoster.post(new ChatContainerArgAction(this, 6, payload));
    }

    @Override
    public void onError(final Throwable error) {
        // Only ActionException errors get a UI response; all other errors are ignored by this
        // listener. The cast is guarded by the instanceof check above.
        final boolean isFatalError = error instanceof ActionException;
        if (isFatalError) {
            MainThreadPoster.post(new ChatContainerArgAction(this, 3, (ActionException) error));
        }
    }

    private void onSessionError(final Throwable error) {
        // The error must be an ActionException. Its action runs if the user confirms, and
        // cancelling finishes the activity.
        ChatContainerFragment.accessShowConfirmDialog(this.fragment, ((ActionException) error).getAction());
    }

    @Override
    public void onSessionEnded() {
        MainThreadPoster.post(new ChatContainerAction(this, 6));
    }

    @Override
    public void finishChatActivity() {
        // The session is reset before the activity finishes, and only when the host is a
        // ChatActivity. Any other host is left untouched.
        Activity activity = this.fragment.getActivity();
        if (activity instanceof ChatActivity) {
            Crisp.resetSession(activity);
            activity.finish();
        }
    }

    private void openHelpdeskFromListener(final ChatEvent.Helpdesk gatewayPayload) {
        if(!FragmentUtils.isActive(this.fragment)) {
            return;
        }

        // This goes through switchToHelpdesk with force false, so a non-null payload is shown with
        // showRequest after the commit.
        this.fragment.showHelpdesk(gatewayPayload);
    }

    @Override
    public void onHelpdeskRequested(final ChatEvent.Helpdesk gatewayPayload) {
        MainThreadPoster.post(new ChatContainerArgAction(this, 7, gatewayPayload));
    }

    @Override
    public void onChatTextRequested(final String title, final String text) {
        // A lambda captures the title and text instead of going through a coded action.
        MainThreadPoster.post(() -> openChatWithTextFromListener(title, text));
    }

    private void openChatWithTextFromListener(final String title, final String text) {
        if (!FragmentUtils.isActive(this.fragment)) {
            return;
        }

        this.fragment.openChatWithMessage(title, text);
    }

    @Override
    public void onChatVisibilityChanged(final boolean visible) {
        // The visible flag is not forwarded; only the action code is posted. The helpdesk variant
        // below works the same way.
        MainThreadPoster.post(new ChatContainerAction(this, 10));
    }

    @Override
    public void onHelpdeskVisibilityChanged(final boolean visible) {
        MainThreadPoster.post(new ChatContainerAction(this, 7));
    }

    @Override
    public void onChatEvent(final ChatEvent event) {}

    @Override
    public void onSessionReset() {}

    private void openGameFromListener() {
        if (!FragmentUtils.isActive(this.fragment)) {
            return;
        }

        // The game opens in the chat pane with a null title, so the chat message is cleared and
        // the back button is hidden.
        this.fragment.openGame();
    }

    @Override
    public void onChannelListUpdated(final List<Channels.Channel> channels) {
        MainThreadPoster.post(new ChatContainerArgAction(this, 4, channels));
    }

    private void onChannelsLoaded(final List<Channels.Channel> channels) {
        if (!FragmentUtils.isActive(this.fragment)) {
            return;
        }

        // If a channel list is already present, it is only unhidden, and these channels are not
        // applied to it.
        ChatContainerFragment.accessShowChannelList(this.fragment, channels);
    }

    @Override
    public void onChannelsRequested() {
        MainThreadPoster.post(new ChatContainerAction(this, 4));
    }

    @Override
    public void onFeedbackRequested() {
        MainThreadPoster.post(new ChatContainerAction(this, 2));
    }

    @Override
    public void onMediaRequested() {
        MainThreadPoster.post(new ChatContainerAction(this, 9));
    }

    @Override
    public void onTokenReady() {
        // A ValueSupplier bound to the fragment is posted instead of a listener action, so no
        // active check happens here.
        MainThreadPoster.post(new ValueSupplier(this.fragment, 0));
    }

    /**
     * Static bridges that let the action classes call the private handlers. Each one forwards its
     * arguments unchanged.
     */
    public static void accessOnMediaShown(ChatContainerListener listener) {
        listener.onMediaShown();
    }

    public static void accessOnChatVisible(ChatContainerListener listener) {
        listener.onChatVisible();
    }

    public static void accessOpenChatFromListener(ChatContainerListener listener) {
        listener.openChatFromListener();
    }

    public static void accessOpenGameFromListener(ChatContainerListener listener) {
        listener.openGameFromListener();
    }

    public static void accessOnFeedbackToggled(ChatContainerListener listener) {
        listener.onFeedbackToggled();
    }

    public static void accessOnSessionError(ChatContainerListener listener, Throwable error) {
        listener.onSessionError(error);
    }

    public static void accessShowChannelsFromListener(ChatContainerListener listener) {
        listener.showChannelsFromListener();
    }

    public static void accessOnChannelsLoaded(ChatContainerListener listener, List channels) {
        listener.onChannelsLoaded(channels);
    }

    public static void accessShowGalleryFromListener(ChatContainerListener listener, GalleryRequest openGallery) {
        listener.showGalleryFromListener(openGallery);
    }

    public static void accessOpenFeedbackFromListener(ChatContainerListener listener) {
        listener.openFeedbackFromListener();
    }

    public static void accessOpenHelpdeskFromListener(ChatContainerListener listener, ChatEvent.Helpdesk gatewayPayload) {
        listener.openHelpdeskFromListener(gatewayPayload);
    }

    public static void accessShowChatFromListener(ChatContainerListener listener) {
        listener.showChatFromListener();
    }

    public static void accessDismissGalleryFromListener(ChatContainerFragment fragment) {
        dismissGalleryFromListener(fragment);
    }

    public static void accessOnMediaToggled(ChatContainerListener listener) {
        listener.onMediaToggled();
    }

    public static void accessOpenChatFromFeedback(ChatContainerListener listener) {
        listener.openChatFromFeedback();
    }

    public static void accessOnChannelsHidden(ChatContainerListener listener) {
        listener.onChannelsHidden();
    }

    public static void accessOnSessionJoined(ChatContainerListener listener, SessionJoinedEvent sessionJoined) {
        listener.onSessionJoined(sessionJoined);
    }
}
