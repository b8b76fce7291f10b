// Stand-in for the chat SDK's ChannelsDialogFragment (the SDK core is not served): the debug dialog of the
// website's channels. It shows an empty dialog.
package im.crisp.client.internal.dialog;

import androidx.fragment.app.DialogFragment;

public final class ChannelsDialogFragment extends DialogFragment {

    public static ChannelsDialogFragment newInstance() {
        return new ChannelsDialogFragment();
    }
}
