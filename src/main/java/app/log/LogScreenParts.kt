package app.log

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import app.network.withdraw.MeWithdrawItem
import app.ui.localize

/** The withdraw log's records in day order, newest first (by execute time). */
typealias DateSortComparator = FieldComparator

/** The day groups' order: newest day first (the digits of the "YYYY-MM-DD" keys). */
typealias GroupByDate = DigitKeyComparator

/** One day of the withdraw log: its title and its records. */
typealias WithdrawRecord = Map.Entry<String, List<MeWithdrawItem>>

/** The text of [key] in the app's language; an empty text when there is none. */
fun localized(key: String?): String = if (key == null) "" else localize(key)

/** Typography.titleLarge under its obfuscated name. */
val Typography.g: TextStyle get() = titleLarge

/** The withdraw log's top bar: the header and the filters ([WithdrawScreen]). */
@Composable
fun LogPageContent(viewModel: PagedViewModel) {
    WithdrawScreen(viewModel)
}

/** The withdraw log's body: the day [groups] of [pageState] in a pull-to-refresh list ([WithdrawContent]). */
@Composable
fun LogEntriesContent(
    viewModel: PagedViewModel,
    pageState: LogState,
    groups: List<WithdrawRecord>,
    paddingValues: PaddingValues = PaddingValues(),
) {
    // Remembered once; WithdrawContent, remembered below, reads the latest page state through this
    // holder.
    val state = remember { mutableStateOf(pageState) }
    // Written on every recomposition so the holder always carries the current pageState.
    state.value = pageState
    // Rebuilt only when viewModel or groups change; pageState changes reach it through state, not
    // through a rebuild.
    remember(viewModel, groups) { WithdrawContent(viewModel, state, groups) }(paddingValues)
}
