package coil3.request

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentContainerView

/** A view factory (merged lambda; kind 3: the React Native screen's fragment container with the id [containerId]). */
@Suppress("ClassName")
class a_2(private val containerId: Int, private val kind: Int) : (Context) -> View {
    /**
     * Setting the id lets a FragmentManager place fragments in this container by containerId.
     */
    override fun invoke(context: Context): View = FragmentContainerView(context).apply { id = containerId }
}
