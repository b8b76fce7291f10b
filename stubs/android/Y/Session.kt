package Y

import Ma.Scope
import android.content.Context
import l1.Metrics

/** Stands for a merged library's session, built by the route lambda's kind 1 from its four parts; no code in the tree builds that kind. */
class Session(val scope: Scope, val context: Context, val options: Options, val metrics: Metrics)
