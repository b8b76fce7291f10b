package T5

import com.facebook.react.ReactPackage

/** A React Native package of a library (`T5.c_2`, named by app/interceptor/AppReactNativeHost.kt); it brings nothing here. */
class c_2 : ReactPackage
