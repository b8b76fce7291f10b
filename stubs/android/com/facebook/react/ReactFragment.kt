package com.facebook.react

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Stands in for React Native's fragment host (react-android; the engine cannot run here): a [ReactRootView] started
 * on the app's React host ([ReactApplication.reactNativeHost]) with the JS component it was created for and its
 * launch options.
 */
class ReactFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val host = (requireActivity().application as ReactApplication).reactNativeHost
        return ReactRootView(inflater.context).apply {
            startReactApplication(host.reactInstanceManager, args.getString(KEY_NAME)!!, args.getBundle(KEY_OPTIONS))
        }
    }

    companion object {
        private const val KEY_NAME = "component"
        private const val KEY_OPTIONS = "options"

        /** A fragment for the JS component [name] with [launchOptions]. */
        fun create(name: String, launchOptions: Bundle?): ReactFragment =
            ReactFragment().apply { arguments = Bundle().apply { putString(KEY_NAME, name); putBundle(KEY_OPTIONS, launchOptions) } }
    }
}
