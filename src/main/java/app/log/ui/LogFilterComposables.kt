/*
 * Draws two dropdown selectors side by side, one listing LogLevel entries and one listing LogKind
 * entries, both driven by the view model's collected UI state. LogFilters finds each current
 * selection by matching state.filter values against the entries' value fields. FilterItem shows
 * that selection in a field with a menu of all entries. Picking a different entry calls a
 * LogFilterChangeListener, which writes the choice back through updateConfig, and the updated
 * state arriving through uiFlow drives the next recomposition.
 */
package app.log.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.ic_arrow_down
import app.log.PagedViewModel
import app.network.withdraw.LogKind
import app.network.withdraw.LogLevel
import app.network.withdraw.LogOption
import app.ui.themedBackground
import localization.localized
import org.jetbrains.compose.resources.painterResource

/**
 * Declared on RowScope so the column can take weight 1f. This lets the items split the row's free
 * width evenly: with two items, each gets half of what remains after the spacer.
 */
@Composable
fun RowScope.FilterItem(
    label: String,
    selected: LogOption?,
    items: List<LogOption>,
    onSelect: (LogOption) -> Unit,
) {
    // Open state is local to each item and remembered, so it persists across the recompositions
    // caused by view model updates.
    var expanded by remember { mutableStateOf(false) }
    // Arrow icon turns upside down while the menu is open
    val rotation by animateFloatAsState(if (expanded) 180f else 0f)
    Column(modifier = Modifier.weight(1f)) {
        Text(text = label.localized)
        Spacer(modifier = Modifier.height(4.dp))
        // The Box anchors the DropdownMenu, so the menu opens against this field and not elsewhere
        // in the column.
        Box {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clip(MaterialTheme.shapes.medium)
                    .themedBackground()
                    .clickable { expanded = true }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = selected?.label ?: "",
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                Icon(
                    painter = painterResource(Res.drawable.ic_arrow_down),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp).rotate(rotation),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.themedBackground(),
                shape = MaterialTheme.shapes.medium,
            ) {
                // A click always closes the menu first. onSelect fires only when the clicked entry
                // differs from the current selection, so re-picking the shown value never reaches
                // updateConfig.
                items.forEach { item ->
                    DropdownMenuItem(
                        text = { Text(text = item.label) },
                        onClick = {
                            expanded = false
                            if (item != selected) onSelect(item)
                        },
                    )
                }
            }
        }
    }
}

@Suppress("FunctionName")
@Composable
fun LogFilters(viewModel: PagedViewModel) {
    val state by viewModel.uiFlow.collectAsState()
    val levels = LogLevel.entries
    val kinds = LogKind.entries
    // firstOrNull gives null when the filter value matches no entry, and FilterItem then shows an
    // empty label.
    val selectedLevel = levels.firstOrNull { it.value == state.filter.level }
    val selectedKind = kinds.firstOrNull { it.value == state.filter.kind }
    Column(modifier = Modifier.padding(16.dp)) {
        Row {
            // The remember call, keyed on viewModel, keeps one listener instance across
            // recompositions and builds a new one only if the view model changes. Kind 0 routes
            // picks to the level, and kind 1 routes them to the kind.
            FilterItem(label = "log.filter_date", selected = selectedLevel, items = levels, onSelect = remember(viewModel) { LogFilterChangeListener(viewModel, 0) })
            Spacer(modifier = Modifier.width(16.dp))
            FilterItem(label = "log.filter_status", selected = selectedKind, items = kinds, onSelect = remember(viewModel) { LogFilterChangeListener(viewModel, 1) })
        }
    }
}
