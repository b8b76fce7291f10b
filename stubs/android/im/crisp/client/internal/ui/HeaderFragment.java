// Stand-in for the chat SDK's HeaderFragment (the SDK core is not served): the chat's header with its tabs, title
// and back button. It shows nothing, so what it is told changes nothing.
package im.crisp.client.internal.ui;

import androidx.fragment.app.Fragment;

public final class HeaderFragment extends Fragment {

    public void selectTab(Tab tab) {}

    public void setTitle(String title) {}

    public void showBackButton() {}

    public void hideBackButton() {}

    /** The header's tabs. */
    public enum Tab { CHAT, HELPDESK }
}
