// Stand-in for the chat SDK's DialogFragmentHost (the SDK core is not served): the dialog that covers the chat
// until its session is joined. It shows an empty dialog.
package im.crisp.client.internal.dialog;

import androidx.fragment.app.DialogFragment;

public final class DialogFragmentHost extends DialogFragment {

    public static DialogFragmentHost newInstance() {
        return new DialogFragmentHost();
    }
}
