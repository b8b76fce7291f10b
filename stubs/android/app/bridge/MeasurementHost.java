package app.bridge;

import android.os.Bundle;
import android.util.SparseArray;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class MeasurementHost {
    public Config config = new Config();
    public MeasurementLog log = new MeasurementLog();
    public Preferences preferences = new Preferences();
    private final Identity identity = new Identity();

    public Identity getIdentity() {
        return identity;
    }

    public static void checkInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkCreated(Object part) {
        checkInitialized(part);
    }

    public static class Config {
        public boolean isEnabled(String appId, Object flag) {
            return false;
        }
    }

    public static class Identity {
        public String getAppId() {
            return null;
        }
    }

    public static class Preferences {
        public final SparseArray<Object> timestamps = new SparseArray<>();
        public final Value triggerUris = new Value();

        public SparseArray<Object> getTriggerUriTimestamps() {
            return timestamps;
        }
    }

    public static class Value {
        public Bundle value;

        public void set(Bundle value) {
            this.value = value;
        }
    }
}
