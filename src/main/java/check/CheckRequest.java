package check;

import ui.DialogLauncher;

/** One queued update check; {@link #launcher} shows the upgrade dialog when the check finds a newer version. */
public final class CheckRequest {
    public final DialogLauncher launcher;

    /**
     * One launcher per request, fixed at construction.
     */
    public CheckRequest(DialogLauncher launcher) {
        this.launcher = launcher;
    }
}
