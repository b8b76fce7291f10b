/*
 * Compose callback that takes a graphics Matrix, reads its value array and, while the held layout
 * node is attached, passes that array with the node's root and the node to
 * ViewTreeUtils.transformFrom.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;

public final class CanvasDrawCallback implements Function1 {
    public final androidx.compose.ui.layout.LayoutCoordinates layer;

    public CanvasDrawCallback(androidx.compose.ui.layout.LayoutCoordinates layer) {
        this.layer = layer;
    }

    @Override
    public final Object invoke(Object value) {
        float[] values = ((androidx.compose.ui.graphics.Matrix) value).getValues();
        androidx.compose.ui.layout.LayoutCoordinates target = this.layer;
        // A detached node has no root to measure from, so nothing is transformed.
        if (target.isAttached()) {
            common.ViewTreeUtils.transformFrom(common.ViewTreeUtils.findRoot(target), target, values);
        }
        return kotlin.Unit.INSTANCE;
    }
}
