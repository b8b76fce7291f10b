package i18n

import com.facebook.react.ReactPackage

/** The app's React Native package for its texts (the JS screens' i18n module); handed to the React host. */
class I18nPackage : ReactPackage
