package B

/** The merged two-argument lambdas ([app.adapters.SwitchFunction2]) under the name the drag-gesture copy builds them. */
@Suppress("ClassName")
typealias F0_2 = app.adapters.SwitchFunction2
