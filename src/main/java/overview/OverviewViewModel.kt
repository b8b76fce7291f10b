package overview

import androidx.lifecycle.ViewModel

/** The overview list's view model; the overview screen is not in the tree, so it holds nothing its list reads. */
class OverviewViewModel : ViewModel()

/** The overview list's state: its [items] (null before they load). */
class OverviewState(val items: List<*>?)
