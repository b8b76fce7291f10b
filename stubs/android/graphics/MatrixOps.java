package graphics;

/** Minimal name for a Compose internal that the many-role app.bridge dispatchers call (no job runs through it). */
public final class MatrixOps {
    public static void reset(float[] matrix) {
        android.opengl.Matrix.setIdentityM(matrix, 0);
    }

    public static void translate(float[] matrix, float x, float y) {
        android.opengl.Matrix.translateM(matrix, 0, x, y, 0f);
    }
}
