package app.log.ui

import app.log.PagedViewModel
import app.network.withdraw.LogKind
import app.network.withdraw.LogLevel

/** Sets the date filter ([level]) or the status filter ([kind]) and loads again from the first page; null keeps one. */
fun PagedViewModel.updateConfig(level: LogLevel? = null, kind: LogKind? = null) =
    PagedViewModel.updateFilter(this, level, kind, (if (level == null) 1 else 0) or (if (kind == null) 2 else 0))
