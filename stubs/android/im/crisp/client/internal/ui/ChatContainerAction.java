// Stand-in for the chat SDK's ChatContainerAction (the SDK core is not served): an event posted by
// ChatContainerListener to the main thread, where the kind's handler runs. The kinds are the listener's events
// (0 settings, 1 media ready, 2 feedback, 3 chat opened, 4 channels, 5 visitor, 6 session ended, 7 helpdesk
// visibility, 8 session started, 9 media, 10 chat visibility), each read onto the handler of that name; a visitor
// update changes nothing that the container shows.
package im.crisp.client.internal.ui;

final class ChatContainerAction implements Runnable {

    private final ChatContainerListener listener;
    private final int kind;

    ChatContainerAction(ChatContainerListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: ChatContainerListener.accessOpenChatFromFeedback(listener); break;
            case 1: ChatContainerListener.accessOnMediaShown(listener); break;
            case 2: ChatContainerListener.accessOnFeedbackToggled(listener); break;
            case 3: ChatContainerListener.accessShowChatFromListener(listener); break;
            case 4: ChatContainerListener.accessShowChannelsFromListener(listener); break;
            case 6: ChatContainerListener.accessOpenFeedbackFromListener(listener); break;
            case 7: ChatContainerListener.accessOpenChatFromListener(listener); break;
            case 8: ChatContainerListener.accessOnChannelsHidden(listener); break;
            case 9: ChatContainerListener.accessOnMediaToggled(listener); break;
            case 10: ChatContainerListener.accessOnChatVisible(listener); break;
            default: break;
        }
    }
}
