package W

import android.view.View

/** Merged library code: the view an input connection is made for (DispatchThunk kind 24). */
class InputHolder(val hostView: View)
