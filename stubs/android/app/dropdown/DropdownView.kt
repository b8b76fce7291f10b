/*
 * STAND-IN for Material's dropdown end-icon delegate (package-private in Material): its icon, and the popup state
 * of its auto-complete view, as app/dispatch2/TaskRunnable.kt kinds 13 and 14 update them.
 */
package app.dropdown

import android.widget.AutoCompleteTextView

fun interface DropdownView {
    fun refreshIcon(animate: Boolean)
}

class DropdownState(@JvmField val autoCompleteView: AutoCompleteTextView) {
    @JvmField
    var iconChecked = false

    @JvmField
    var popupDirty = false

    fun setIconChecked(checked: Boolean) {
        iconChecked = checked
    }
}
