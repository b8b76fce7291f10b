package app.callbacks;

import kotlin.jvm.functions.Function1;

/**
 * Maps a matrix into the root's coordinate space from this layer's coordinates.
 */
public final class CanvasDrawCallback implements Function1 {
    public final layout.Coordinates layer;

    public CanvasDrawCallback(layout.Coordinates layer) {
        this.layer = layer;
    }

    @Override
    public final Object invoke(Object value) {
        float[] values = ((graphics.Matrix4Utils) value).values;
        layout.Coordinates target = this.layer;
        // A detached layer has no root, so the matrix is left unchanged.
        if (target.isAttached()) {
            // transformFrom writes its result into values, the array inside the given matrix.
            common.ViewTreeUtils.findRoot(target).transformFrom(target, values);
        }
        return stdlib.Unit.INSTANCE;
    }
}
