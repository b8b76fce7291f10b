// Stand-in for the chat SDK's HelpdeskFragment (the SDK core is not served): the website's helpdesk. It shows
// nothing, so what it is told changes nothing.
package im.crisp.client.internal.ui;

import androidx.fragment.app.Fragment;

import im.crisp.client.internal.chat.ChatEvent;

public final class HelpdeskFragment extends Fragment {

    /** Back to the helpdesk's start. */
    public void reset() {}

    public void showRequest(ChatEvent.Helpdesk request) {}
}
