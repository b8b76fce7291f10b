package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class DrawableUtils {
    private DrawableUtils() {
    }

    /**
     * Returns null for any drawable that is not a plain colour, and for colour-state-list
     * drawables below API 29.
     */
    public static ColorStateList toColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        if (Build.VERSION.SDK_INT < 29 || !(drawable instanceof ColorStateListDrawable)) {
            return null;
        }
        return ((ColorStateListDrawable) drawable).getColorStateList();
    }

    public static void setOutlinePath(Outline outline, Path path) {
        // From API 30 setPath accepts any path, convex or not.
        if (Build.VERSION.SDK_INT >= 30) {
            Api30.setPath(outline, path);
        } else if (Build.VERSION.SDK_INT >= 29) {
            // On API 29 non-convex paths make setConvexPath throw; the outline is then left
            // unchanged.
            try {
                Api29.setConvexPath(outline, path);
            } catch (IllegalArgumentException e) {
            }
        } else if (path.isConvex()) {
            Api29.setConvexPath(outline, path);
        }
    }

    public static class Api30 {
        private Api30() {
        }

        public static void setPath(Outline outline, Path path) {
            outline.setPath(path);
        }
    }

    public static class Api29 {
        private Api29() {
        }

        public static void setConvexPath(Outline outline, Path path) {
            outline.setConvexPath(path);
        }
    }
}
