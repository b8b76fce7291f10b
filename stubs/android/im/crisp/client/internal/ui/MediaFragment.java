// Stand-in for the chat SDK's MediaFragment (the SDK core is not served): the overlay picking media to send. It
// shows nothing.
package im.crisp.client.internal.ui;

import androidx.fragment.app.Fragment;

public final class MediaFragment extends Fragment {}
