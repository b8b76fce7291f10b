package k;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** A drawable resource of the context's theme: hands on to ContextCompat.getDrawable. */
@SuppressWarnings("checkstyle:TypeName")
public final class a_2 {

    private a_2() {}

    public static Drawable a(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
