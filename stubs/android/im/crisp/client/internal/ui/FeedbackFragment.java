// Stand-in for the chat SDK's FeedbackFragment (the SDK core is not served): the overlay rating the conversation.
// It shows nothing.
package im.crisp.client.internal.ui;

import androidx.fragment.app.Fragment;

public final class FeedbackFragment extends Fragment {}
