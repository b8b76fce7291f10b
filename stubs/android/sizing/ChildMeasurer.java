package sizing;

/** Minimal name for a ConstraintLayout internal that the many-role app.bridge dispatchers call (no job runs through it). */
public interface ChildMeasurer {
    void measure(widgets.Widget widget, measure.IDecoder spec);
}
