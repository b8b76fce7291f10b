/*
 * STAND-IN for React Native's ReactApplicationContext (see com/facebook/react/ReactNativeHost.kt): the application's
 * context as React Native's modules get it.
 */
package com.facebook.react.bridge

import android.content.Context
import android.content.ContextWrapper

open class ReactApplicationContext(context: Context) : ContextWrapper(context)
