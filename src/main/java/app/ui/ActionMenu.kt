package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/** The actions of a card's menu, by the number [ActionMenu] hands on: copy the link, import (join) the group. */
val ActionMenuItems = listOf("prompts.copy", "mission.ws_group_import")

/** A "more" button in [color] whose menu hands the chosen action's index in [ActionMenuItems] to [onSelect]. */
@Composable
fun ActionMenu(color: Color, onSelect: (Int) -> Unit) {
    var open by remember { mutableStateOf(false) }
    Box {
        // This uses Material's Text directly, so the glyph is shown as it is and not looked up as
        // a text key.
        IconButton(onClick = { open = true }) { androidx.compose.material3.Text("⋮", color = color) }
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            // The index is the item's position in ActionMenuItems, so reordering that list changes
            // the action every caller receives. Text here is app.ui.Text, so each key is
            // translated.
            ActionMenuItems.forEachIndexed { index, key ->
                DropdownMenuItem(text = { Text(key) }, onClick = { open = false; onSelect(index) })
            }
        }
    }
}
