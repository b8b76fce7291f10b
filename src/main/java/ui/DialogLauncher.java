package ui;

import android.content.Context;

/** Where the update check starts the upgrade dialog from. */
public final class DialogLauncher {
    public final Context host;

    /**
     * The context is stored as given, so an Activity passed here stays reachable while the
     * launcher is.
     */
    public DialogLauncher(Context host) {
        this.host = host;
    }
}
