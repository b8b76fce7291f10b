package runtime;

/** Minimal name for a Compose internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class SlotReader {
    public int parent = -1;
    public int[] groups = new int[0];

    public int groupAt(int[] groups, int index) {
        return groups[index];
    }
}
