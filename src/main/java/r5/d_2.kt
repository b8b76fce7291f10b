package r5

/** The me screen's view model (`I9.ConfigLambda` kind 13, a view-model factory): [app.me.MeViewModel]. */
typealias d_2 = app.me.MeViewModel
