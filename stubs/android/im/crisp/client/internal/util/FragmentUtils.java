// Stand-in for the chat SDK's FragmentUtils (the SDK core is not served): the fragment checks its views make before
// they touch a fragment.
package im.crisp.client.internal.util;

import androidx.fragment.app.Fragment;

public final class FragmentUtils {

    private FragmentUtils() {}

    /** Whether the fragment is added to a living activity and not being removed. */
    public static boolean isActive(Fragment fragment) {
        return fragment.isAdded() && !fragment.isRemoving() && !fragment.isDetached()
                && fragment.getActivity() != null && !fragment.requireActivity().isFinishing();
    }
}
