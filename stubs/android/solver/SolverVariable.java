package solver;

/** Minimal name for a ConstraintLayout internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class SolverVariable {
    public float[] goalStrengthVector = new float[9];
}
