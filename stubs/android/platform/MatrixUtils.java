package platform;

/** Minimal name for a Compose internal that the many-role app.bridge dispatchers call (no job runs through it). */
public final class MatrixUtils {
    public static void preTransform(float[] matrix, float[] other) {
        android.opengl.Matrix.multiplyMM(matrix, 0, other, 0, matrix.clone(), 0);
    }
}
