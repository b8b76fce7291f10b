package com.facebook.react

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Stands in for React Native's fragment host (react-android; the engine cannot run here): instead of running the JS
 * component it was created for, it shows which component, with which launch options, it would run.
 */
class ReactFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val options = args.getBundle(KEY_OPTIONS)
        val props = options?.keySet()?.sorted()?.joinToString { "$it=${options.get(it)}" }.orEmpty()
        return TextView(inflater.context).apply { text = "React Native: ${args.getString(KEY_NAME)}($props)" }
    }

    companion object {
        private const val KEY_NAME = "component"
        private const val KEY_OPTIONS = "options"

        /** A fragment for the JS component [name] with [launchOptions]. */
        fun create(name: String, launchOptions: Bundle?): ReactFragment =
            ReactFragment().apply { arguments = Bundle().apply { putString(KEY_NAME, name); putBundle(KEY_OPTIONS, launchOptions) } }
    }
}
