package uikit

/** Layout constraints under the name the merged measure lambdas cast them to. */
typealias Constraints = androidx.compose.ui.unit.Constraints

/** The constraints themselves, as the merged code reads their packed value. */
val Constraints.value: Constraints get() = this
