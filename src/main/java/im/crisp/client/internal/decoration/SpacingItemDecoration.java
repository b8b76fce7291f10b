/*
 * Adds a fixed gap, given in dp and converted to pixels once, before the first item and after the
 * last item of a RecyclerView along its orientation. Every other side of every item gets zero
 * offset. In horizontal lists the two sides swap in right-to-left layouts, so the gap always sits
 * at the list's start and end.
 */
package im.crisp.client.internal.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.internal.utils.ResourceUtils;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int spacing;

    /**
     * spacing arrives in dp and is stored in pixels. Only RecyclerView.VERTICAL is checked, and
     * any other orientation value is handled as horizontal.
     */
    public SpacingItemDecoration(@NonNull Context context, @RecyclerView.Orientation int orientation, @Dimension(unit = Dimension.DP) int spacing) {
        this.orientation = orientation;
        this.spacing = ResourceUtils.dpToPx(context, spacing);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view that is being removed can report position -1, which matches neither end unless
        // itemCount is 0, since 0 - 1 is also -1. A single-item list is both first and last, so it
        // gets the gap on both sides.
        final int itemPosition = parent.getChildAdapterPosition(view);
        final int itemCount = parent.getAdapter().getItemCount();
        final boolean isFirst = itemPosition == 0;
        final boolean isLast = itemPosition == itemCount - 1;
        final boolean isLayoutRtl = ResourceUtils.isRtl(view.getContext());

        if (orientation == RecyclerView.VERTICAL) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = isFirst ? spacing : 0;
            outRect.bottom = isLast ? spacing : 0;
        } else {
            outRect.top = 0;
            outRect.bottom = 0;
            // In right-to-left layout the first item is drawn at the right, so its leading gap
            // goes on the right and the last item's trailing gap goes on the left.
            if (isLayoutRtl) {
                outRect.right = isFirst ? spacing : 0;
                outRect.left = isLast ? spacing : 0;
            } else {
                outRect.left = isFirst ? spacing : 0;
                outRect.right = isLast ? spacing : 0;
            }
        }
    }
}
