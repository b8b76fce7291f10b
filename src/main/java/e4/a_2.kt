package e4

import com.facebook.react.ReactPackage

/** A React Native package of a library (`e4.a_2`, named by app/interceptor/AppReactNativeHost.kt); it brings nothing here. */
class a_2 : ReactPackage
