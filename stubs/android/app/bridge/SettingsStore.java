package app.bridge;

import android.content.SharedPreferences;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class SettingsStore {
    public Object owner;
    public boolean initialized;
    public m4.d_2 monitor;
    public SharedPreferences preferences;

    public void checkReady() {
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
