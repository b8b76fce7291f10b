package app.dispatch2

import android.view.View
import com.google.android.material.textfield.TextInputLayout

/** The frame that holds the layout's edit text (Material's private `inputFrame`, the layout's first child). */
internal val TextInputLayout.e: View get() = getChildAt(0)
