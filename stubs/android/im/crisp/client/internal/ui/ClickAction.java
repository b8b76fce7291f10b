// Stand-in for the chat SDK's ClickAction (the SDK core is not served): the click listener of the chat container's
// buttons; kind 2 is the debug button, which opens the debug dialog.
package im.crisp.client.internal.ui;

import android.view.View;

final class ClickAction implements View.OnClickListener {

    private final int kind;
    private final ChatContainerFragment fragment;

    ClickAction(int kind, ChatContainerFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ChatContainerFragment.accessShowDebugDialog(fragment, view);
        }
    }
}
