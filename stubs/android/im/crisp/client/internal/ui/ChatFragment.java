// Stand-in for the chat SDK's ChatFragment (the SDK core is not served): the conversation with the message being
// written. It keeps that message and shows nothing; with no chat server, no reply is ever awaited.
package im.crisp.client.internal.ui;

import androidx.fragment.app.Fragment;

public final class ChatFragment extends Fragment {

    private String message;

    public void showChatView() {}

    public void setMessage(String message) {
        this.message = message;
    }

    public void clearMessage() {
        message = null;
    }

    public boolean hasDraft() {
        return message != null && !message.isEmpty();
    }

    public boolean isAwaitingReply() {
        return false;
    }
}
