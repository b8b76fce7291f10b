// Stand-in for the chat SDK's GalleryDialogFragment (the SDK core is not served): the media gallery that a
// GalleryRequest opens. It shows an empty dialog.
package im.crisp.client.internal.dialog;

import androidx.fragment.app.DialogFragment;

import im.crisp.client.internal.media.GalleryRequest;

public final class GalleryDialogFragment extends DialogFragment {

    public static GalleryDialogFragment newInstance(GalleryRequest request) {
        return new GalleryDialogFragment();
    }
}
