/*
 * A ViewModel whose only state is the SavedStateHandle it receives.
 */
package app.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class HandleViewModel(
    val handle: SavedStateHandle
) : ViewModel()
