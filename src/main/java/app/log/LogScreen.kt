/*
 * Renders the log page from the view model's state and a settings store of background gradients.
 * Loaded items are deduplicated, sorted and grouped by the local day they were executed on. The
 * groups go to the entries content inside a Scaffold whose top bar is the filter content. Any
 * error in the state is shown in a snackbar.
 */
package app.log

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.host.SettingsStore2
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
@Composable
fun LogScreen(
    viewModel: PagedViewModel = koinViewModel(),
) {
    val gradientStore: SettingsStore2 = koinInject()
    val gradients by gradientStore.stateFlow.collectAsState()
    val uiStateFlow = viewModel.uiFlow
    val uiState by uiStateFlow.collectAsState()

    // Distinct items sorted and grouped by the day they were executed on
    val groups = remember(uiState.items) {
        val uniqueItems = mutableSetOf<String>()
        // Keeps the first item of each id, since add returns false for an id already in the set;
        // pages appended by loadNextPage can repeat ids.
        val items = uiState.items.filter { uniqueItems.add(it.id) }
        val comparator = DateSortComparator()
        val sortedItems = items.sortedWith(comparator)
        sortedItems
            .groupBy { item ->
                val timeZone = TimeZone.currentSystemDefault()
                // executeTime is read as seconds and multiplied by 1000; a null time becomes epoch
                // 0 and is grouped under that instant's local date.
                val dateTime = Instant.fromEpochMilliseconds((item.executeTime ?: 0L) * 1000)
                    .toLocalDateTime(timeZone)
                // Month and day are padded to two digits, so keys read as year-MM-dd.
                val isoString =
                    "" + dateTime.year + "-" + "%02d".format(dateTime.month.number) + "-" + "%02d".format(dateTime.day)
                val dateToday = Clock.System.now().toLocalDateTime(timeZone).date
                val datePaged = dateTime.date
                // Only today's group gets the localized prefix; today is read when the block runs,
                // which happens again only when items change.
                val title = if (datePaged == dateToday) {
                    "${localized("log.today")} $isoString"
                } else isoString
                title
            }
            .entries.sortedWith(GroupByDate())
    }

    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on the whole state, so the snackbar is requested again on each state change while
    // error stays non-null.
    LaunchedEffect(uiState) {
        uiState.error?.let { snackbarHostState.showSnackbar(it) }
    }

    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(*gradients.bgGradient.toTypedArray())
            ),
        topBar = { LogPageContent(viewModel = viewModel) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = Color.Transparent,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        content = {
            LogEntriesContent(
                viewModel = viewModel,
                pageState = uiState,
                groups = groups,
                paddingValues = it,
            )
        },
    )
}
