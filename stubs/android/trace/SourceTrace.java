package trace;

import java.util.ArrayList;
import java.util.List;

/** Minimal name for a Compose internal that the many-role app.bridge dispatchers call (no job runs through it). */
public final class SourceTrace {
    public static List<Object> entriesFor(runtime.SlotReader reader, Integer item, int column, int group) {
        return new ArrayList<>();
    }
}
