package widgets;

/** Minimal name for a ConstraintLayout internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class Widget {
    public int[] dimensionBehaviors = new int[2];
    public int[] matchDefaults = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    private int width;
    private int height;
    private int baseline;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setBaseline(int baseline) {
        this.baseline = baseline;
    }
}
