package pagerui

/** The onboarding pager's pages ([app.nav.SquareAndPagerLambda]) under the name the merged content lambdas use. */
typealias PageContent = app.nav.SquareAndPagerLambda
