/*
 * Recolours the text cursor and the selection handles of text fields. On API 29 and later it tints
 * the drawables returned by TextView's public getters. On older versions it reaches private fields
 * of TextView and its editor by reflection, swapping in the SDK's cursor drawable or freshly
 * loaded, tinted handle drawables. Reflection failures are caught in both methods: the cursor path
 * logs them through Crisp.logException, while the handle path drops them.
 */
package im.crisp.client.internal.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;

import im.crisp.client.R;
import im.crisp.client.external.Crisp;
import im.crisp.client.internal.utils.ColorUtils;

import java.lang.reflect.Field;

public final class TextViewTinter {

    @SuppressLint("DiscouragedPrivateApi")
    public static void setCursorTint(@NonNull TextInputLayout textInputLayout, @ColorInt int color) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // mutate() gives this cursor drawable its own state, so the tint does not spread to
            // other views that share the same resource.
            final ColorStateList colorStateList = ColorUtils.toColorStateList(color);
            final EditText editText = textInputLayout.getEditText();
            // A layout without an EditText, or a field without a cursor drawable, leaves the
            // cursor untinted.
            final Drawable cursor = editText != null ? editText.getTextCursorDrawable() : null;
            if (cursor != null) {
                cursor.mutate().setTintList(colorStateList);
            }
        } else {
            // Before API 29 the color argument is not used; the cursor resource is pointed at the
            // SDK's own drawable instead.
            try {
                final Field cursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
                cursorDrawableRes.setAccessible(true);
                // With no EditText the target is null, so set throws and the exception is logged
                // by the catch below.
                cursorDrawableRes.set(textInputLayout.getEditText(), R.drawable.crisp_sdk_textview_cursor);
            } catch (Throwable t) {
                Crisp.logException("Crisp", t);
            }
        }
    }

    @SuppressLint("DiscouragedPrivateApi")
    public static void setSelectHandleTint(@NonNull TextView textView, @ColorInt int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Each getter can return null, so each of the three handles is tinted independently.
            final Drawable selectHandle = textView.getTextSelectHandle();
            final Drawable selectLeftHandle = textView.getTextSelectHandleLeft();
            final Drawable selectRightHandle = textView.getTextSelectHandleRight();
            if (selectHandle != null) {
                selectHandle.setTint(color);
            }
            if (selectLeftHandle != null) {
                selectLeftHandle.setTint(color);
            }
            if (selectRightHandle != null) {
                selectRightHandle.setTint(color);
            }
        } else {
            try {
                // Loads each handle's drawable from its resource id, tints it and stores it in the
                // editor's field, in the order left, right, centre. An exception at any step skips
                // the remaining steps, so earlier handles can end up tinted while later ones are
                // not.
                final Context context = textView.getContext();
                final Field mEditorField = TextView.class.getDeclaredField("mEditor");
                mEditorField.setAccessible(true);
                final Object mEditor = mEditorField.get(textView);
                // The editor's field lookups use the runtime class of mEditor, so they only find
                // fields declared directly on that class.
                final Class<?> editorClass = mEditor.getClass();

                final Field mTextSelectHandleLeftResField = TextView.class.getDeclaredField("mTextSelectHandleLeftRes");
                mTextSelectHandleLeftResField.setAccessible(true);
                final @DrawableRes int mTextSelectHandleLeftRes = mTextSelectHandleLeftResField.getInt(textView);
                Drawable selectHandleLeft = ContextCompat.getDrawable(context, mTextSelectHandleLeftRes);
                selectHandleLeft.setTint(color);
                final Field mSelectHandleLeftField = editorClass.getDeclaredField("mSelectHandleLeft");
                mSelectHandleLeftField.setAccessible(true);
                mSelectHandleLeftField.set(mEditor, selectHandleLeft);

                final Field mTextSelectHandleRightResField = TextView.class.getDeclaredField("mTextSelectHandleRightRes");
                mTextSelectHandleRightResField.setAccessible(true);
                final @DrawableRes int mTextSelectHandleRightRes = mTextSelectHandleRightResField.getInt(textView);
                Drawable selectHandleRight = ContextCompat.getDrawable(context, mTextSelectHandleRightRes);
                selectHandleRight.setTint(color);
                final Field mSelectHandleRightField = editorClass.getDeclaredField("mSelectHandleRight");
                mSelectHandleRightField.setAccessible(true);
                mSelectHandleRightField.set(mEditor, selectHandleRight);

                final Field mTextSelectHandleResField = TextView.class.getDeclaredField("mTextSelectHandleRes");
                mTextSelectHandleResField.setAccessible(true);
                final @DrawableRes int mTextSelectHandleRes = mTextSelectHandleResField.getInt(textView);
                Drawable selectHandle = ContextCompat.getDrawable(context, mTextSelectHandleRes);
                selectHandle.setTint(color);
                final Field mSelectHandleField = editorClass.getDeclaredField("mSelectHandleCenter");
                mSelectHandleField.setAccessible(true);
                mSelectHandleField.set(mEditor, selectHandle);
            } catch (Throwable ignored) {}
        }
    }
}
