// Stand-in for the chat SDK's PermissionManager (the SDK core is not served): asks the chat's runtime permissions
// for a registered fragment. It shows no rationale dialog and asks the system nothing: it answers whether the
// permissions are granted already.
package im.crisp.client.internal.util;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PermissionManager {

    private static final PermissionManager INSTANCE = new PermissionManager();

    private final Set<Fragment> fragments = new CopyOnWriteArraySet<>();

    private PermissionManager() {}

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public void register(Fragment fragment) {
        fragments.add(fragment);
    }

    public void unregister(Fragment fragment) {
        fragments.remove(fragment);
    }

    /** Answers the callback whether the registered fragment's app holds every permission. */
    public void requestPermissions(Fragment fragment, String[] permissions, String title, String rationale, int color,
                                   String confirm, String dismiss, Request request, Callback callback) {
        if (!fragments.contains(fragment)) {
            return;
        }
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                    == PackageManager.PERMISSION_GRANTED;
        }
        callback.onResult(granted);
    }

    /** What a permission request is for. */
    public enum Request { LAUNCH_PERMISSION }

    /** The answer to a permission request. */
    public interface Callback {
        void onResult(boolean granted);
    }
}
