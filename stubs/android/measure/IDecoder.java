package measure;

/** Minimal name for a ConstraintLayout internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class IDecoder {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measureStrategy;
    public boolean measuredNeedsSolverPass;
    public int measuredWidth;
    public int measuredHeight;
    public boolean measuredHasBaseline;
    public int measuredBaseline;
}
