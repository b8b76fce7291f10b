package seldafen.models

import app.ui.localize

/** The state of a record's pickup, by its execute_status [id]: pending, done, failed. */
enum class PickupState(val id: Int, private val text: String) {
    PENDING(1, "Pending"),
    SUCCESS(2, "Success"),
    FAILED(3, "Failed");

    /**
     * Looked up on every read rather than cached.
     */
    val label: String get() = localize(text)
}
