// Stand-in for the chat SDK's ConfirmDialogFragment (the SDK core is not served): asks the visitor to confirm, and
// answers the callback. A plain alert with the platform's OK and Cancel.
package im.crisp.client.internal.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public final class ConfirmDialogFragment extends DialogFragment {

    private Callback callback;

    public static ConfirmDialogFragment newInstance(Callback callback) {
        final ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onConfirm())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onCancel())
                .create();
    }

    /** The visitor's answer. */
    public interface Callback {
        void onConfirm();

        void onCancel();
    }
}
