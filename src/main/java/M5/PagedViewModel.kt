package M5

/** The withdraw log's view model: the tree's [app.log.PagedViewModel]. */
typealias PagedViewModel = app.log.PagedViewModel
