package app.bridge;

import java.util.Random;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class MeasurementUtils {
    private final Random random = new Random();

    public Random getRandom() {
        return random;
    }
}
