/*
 * Supplies RecyclerView overscroll edge effects in the theme's regular colour, which is read once
 * when the factory is constructed.
 */
package im.crisp.client.internal.ui2;

import android.content.Context;
import android.widget.EdgeEffect;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ThemedEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {

    @ColorInt
    private final int color;

    public ThemedEdgeEffectFactory(@NonNull Context context) {
        color = ThemeUtils.Provider
                .getThemeColor()
                .getRegular(context);
    }

    @NonNull
    @Override
    public EdgeEffect createEdgeEffect(@NonNull RecyclerView view, int direction) {
        // Delegates to the default factory for every direction and only recolours the result, so a
        // theme change after construction is not picked up.
        final @NonNull EdgeEffect edgeEffect = super.createEdgeEffect(view, direction);
        edgeEffect.setColor(color);
        return edgeEffect;
    }
}
