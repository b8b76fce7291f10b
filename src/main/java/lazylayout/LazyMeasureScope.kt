package lazylayout

/** A lazy layout's measure scope over the item content factory and SubcomposeLayout's scope. */
internal typealias LazyMeasureScope = androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl

/** The factory of a lazy layout's item content. */
internal typealias ItemContentFactory = androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory

/** A lazy layout's measure policy. */
internal typealias LazyMeasurePolicy = androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy

/** Measures the lazy layout in [scope] with [constraints] (the policy's measure, a member extension). */
internal fun LazyMeasurePolicy.measure(
    scope: androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope,
    constraints: androidx.compose.ui.unit.Constraints,
) = with(this) { scope.measure(constraints) }
