package g9

import com.facebook.react.ReactPackage

/** A React Native package of a library (`g9.b_2`, named by app/interceptor/AppReactNativeHost.kt); it brings nothing here. */
class b_2 : ReactPackage
