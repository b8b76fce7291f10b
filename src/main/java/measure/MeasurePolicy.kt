package measure

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/** Compose's measure policy under the name the merged measure lambdas cast it to. */
typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy

/** MeasurePolicy.measure in [scope], under its compiled name. */
fun MeasurePolicy.measure_3p2s80s(scope: MeasureScope, measurables: List<Measurable>, constraints: Constraints): MeasureResult =
    with(scope) { measure(measurables, constraints) }
