package M5

/** The withdraw log's view model under its obfuscated name (`I9.ConfigLambda` kind 13): [app.log.PagedViewModel]. */
typealias s_2 = app.log.PagedViewModel
