package app.bridge;

import android.content.Context;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class Measurement {
    public Context context;
    public EventLogger logger = new EventLogger();
    public LogSanitizer log;
    public SettingsStore settingsStore;
    public ConfigReader config;
    public MeasurementUtils utils;
    public Database database;

    public Database storage() {
        return database;
    }

    public static void checkInitialized(Object part) {
        MeasurementHost.checkInitialized(part);
    }

    public static void requireInitialized(Object part) {
        MeasurementHost.checkInitialized(part);
    }

    public static void requireLogInitialized(Object part) {
        MeasurementHost.checkInitialized(part);
    }
}
