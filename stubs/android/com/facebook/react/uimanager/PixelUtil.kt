/*
 * STAND-IN for React Native's PixelUtil (see com/facebook/react/ReactNativeHost.kt): pixel and dp conversion by
 * the display's density.
 */
package com.facebook.react.uimanager

import android.content.res.Resources

object PixelUtil {
    /** [value] in pixels as density-independent pixels. */
    @JvmStatic
    fun toDIPFromPixel(value: Float): Float = value / Resources.getSystem().displayMetrics.density
}
