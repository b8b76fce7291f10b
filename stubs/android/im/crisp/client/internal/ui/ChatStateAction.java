// Stand-in for the chat SDK's ChatStateAction (the SDK core is not served): run when the chat's container has
// switched to the chat, it applies the chat's state (ChatContainerFragment.applyChatState).
package im.crisp.client.internal.ui;

final class ChatStateAction implements Runnable {

    private final boolean bindToService;
    private final ChatFragment chatFragment;
    private final HeaderFragment headerFragment;
    private final String requestTitle;
    private final String requestText;

    ChatStateAction(boolean bindToService, ChatFragment chatFragment, HeaderFragment headerFragment,
                    String requestTitle, String requestText) {
        this.bindToService = bindToService;
        this.chatFragment = chatFragment;
        this.headerFragment = headerFragment;
        this.requestTitle = requestTitle;
        this.requestText = requestText;
    }

    @Override
    public void run() {
        ChatContainerFragment.accessApplyChatState(bindToService, chatFragment, headerFragment, requestTitle, requestText);
    }
}
