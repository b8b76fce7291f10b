package widgets;

import java.util.ArrayList;

/** Minimal name for a ConstraintLayout internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class WidgetContainer extends Widget {
    public final ArrayList<Widget> children = new ArrayList<>();
    public final Graph graph = new Graph();
    public int minWidth;
    public int minHeight;
    public int optimizationLevel;

    /**
     * Does nothing in this stub, unlike ConstraintLayout's container, whose layout measures and
     * places its children.
     */
    public void layout() {
    }

    public static class Graph {
        public boolean invalidated;
    }
}
