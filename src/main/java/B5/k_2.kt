package B5

/** A view model factory (`I9.ConfigLambda` kind 13) under its obfuscated name: the daily check-in dialog's [app.sign.SignViewModel]. */
typealias k_2 = app.sign.SignViewModel
