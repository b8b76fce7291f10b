package j5

/** The video guide's view model (`I9.ConfigLambda` kind 13; `app.ui.VideoGuideTour` asks for it): [app.host.VideoGuideViewModel]. */
typealias i_2 = app.host.VideoGuideViewModel
