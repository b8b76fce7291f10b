package rnhost

import android.os.Bundle
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.facebook.react.ReactFragment
import com.jalratro.hall.ui.MainActivity
import kotlin.jvm.internal.Ref

/**
 * The React Native screen's fragment effect (app/adapters/ScreenContentLambda's else kind): adds a [ReactFragment]
 * running [moduleName] with [arguments] into the container [containerId] under [tag], and removes it again.
 */
class FragmentAttacher(
    private val activity: MainActivity,
    private val fragment: Ref.ObjectRef<ReactFragment?>,
    private val moduleName: String,
    private val arguments: Bundle,
    private val containerId: Int,
    private val tag: String,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val manager = activity.supportFragmentManager
        // Reusing a fragment found by tag keeps one fragment per tag when the effect runs again.
        val added = (manager.findFragmentByTag(tag) as ReactFragment?) ?: ReactFragment.create(moduleName, arguments).also {
            // commitNow makes it findable by tag at once; allowing state loss lets this run after
            // state is saved.
            manager.beginTransaction().add(containerId, it, tag).commitNowAllowingStateLoss()
        }
        fragment.element = added
        return object : DisposableEffectResult {
            override fun dispose() {
                // Removal is skipped once state is saved; the shared reference is cleared either
                // way.
                if (!manager.isStateSaved) manager.beginTransaction().remove(added).commitNowAllowingStateLoss()
                fragment.element = null
            }
        }
    }
}
